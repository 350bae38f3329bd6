// Stand-in for the minified name of AndroidX MutableLiveData: d() value, e() observe, f() set; it hands on to the served MutableLiveData.
package androidx.lifecycle;

public class A_2 extends MutableLiveData<Object> {
    public A_2(Object value) {
        super(value);
    }

    public final Object d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void f(Object value) {
        setValue(value);
    }
}
