/*
 * Supplies one implementation for several unrelated callback interfaces, and the integer kind
 * passed to the constructor picks which behaviour each interface method runs. Its behaviours are:
 * forwarding transition events to a listener, mapping database rows to transport contexts,
 * encoding a crash report to UTF-8 JSON bytes, creating executor components, describing the device
 * and app as strings, parsing parts of a crash report from JSON, padding a view by the system bar
 * insets, and saving observed integers to preferences. Each JSON reader follows the same steps:
 * open the object, read the known names, skip the unknown ones, close the object, then collect the
 * names of absent required fields and throw IllegalStateException if any are absent. The thread
 * parser builds a second instance with kind 25 to read its frames, so one method can call back
 * into the class.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.ro;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import contextbuilder.ContextBuilder;
import crashreport.BinaryImage;
import crashreport.BuildIdMapping;
import crashreport.CrashReport;
import crashreport.ReportFile;
import crashreport.RolloutVariant;
import crashreport.ThreadEntry;
import custom.aim.helper.crosshair.scope.Application;
import core.PrefsHolder;
import eventstore.StoreFunction;
import eventstore.StoreProducer;
import executors.UiThreadExecutor;
import listeners.ResultHandler;
import priority.PriorityCodes;
import reportjson.ReportJsonTransform;
import rollout.RolloutBuilder;
import tasks.TaskListener;
import tasks.TaskResult;
import text.Strings;
import transition.ListenerNotification;
import transition.TransitionEvents;
import transition.TransitionItem;
import transportcontext.TransportContextFactory;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared callback implementation; {@code kind} selects which behaviour each method runs.
 */
public final class DispatchAdapter implements Observer, OnApplyWindowInsetsListener, ListenerNotification, ResultHandler, TaskListener, StoreProducer, ComponentFactory, StoreFunction {
    /**
     * Each method has its own set of kind values, and its default branch takes every value it does
     * not list. A kind meant for one method therefore still runs a default branch if another
     * method is called. For example, kind 0 passed to notifyListener calls onResume.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    private final void ignore(TaskResult task) {
    }

    @Override
    public final void notifyListener(TransitionEvents listener, TransitionItem item) {
        // Kinds 12 to 15 call onStart, onEnd, onCancel and onPause. Every other kind calls
        // onResume. The pause and resume calls do not pass the item on.
        switch (this.kind) {
            case 12:
                listener.onStart(item);
                break;
            case 13:
                listener.onEnd(item);
                break;
            case 14:
                listener.onCancel(item);
                break;
            case 15:
                listener.onPause();
                break;
            default:
                listener.onResume();
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 26:
                // The join with events, together with DISTINCT, returns a context once even if it
                // has several events, and leaves out contexts with no events at all. The empty
                // argument array means the query has no bound parameters.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // The finally block closes the cursor even when a row fails part way through, for
                // example when Base64.decode rejects bad extras text.
                try {
                    ArrayList transportContexts = new ArrayList();

                    while (cursor.moveToNext()) {
                        ContextBuilder builder = TransportContextFactory.builder();
                        // Columns are read by index in SELECT order. Column 0, _id, is selected
                        // but not read here.
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = PriorityCodes.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // The extras column may be NULL, and then extras stays null. Otherwise it
                        // holds Base64 text decoded with the default flags.
                        builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                        transportContexts.add(builder.build());
                    }

                    // Holds an empty list when no context has any events.
                    return transportContexts;
                } finally {
                    cursor.close();
                }
            case 27:
                // True when the cursor has at least one row. The cursor is not closed here, so the
                // caller still owns it.
                return ((Cursor) obj).getCount() > 0;
            default:
                // Any kind other than 26 and 27 lands here, and the object must be a CrashReport
                // or the cast throws ClassCastException. The encoder's string output is returned
                // as UTF-8 bytes.
                CrashReport report = (CrashReport) obj;
                return ReportJsonTransform.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
        }
    }

    /**
     * Does nothing for every kind, so failures reported here are dropped.
     */
    @Override
    public final void onFailure(Exception e) {
    }

    @Override
    public final void onComplete(TaskResult task) {
        // Kind 7 returns without reading the task. Every other kind passes task.get() to ro.o, and
        // then the throw statement raises NullPointerException, so that path never returns
        // normally.
        switch (this.kind) {
            case 7:
                return;
            default:
                ro.o(task.get());
                throw null;
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kinds 8, 9 and 10 return the scheduled executors read from ExecutorsRegistrar fields a,
        // c and b, in that order, and kind 11 returns the shared UI thread executor. Only the
        // default branch uses the container.
        switch (this.kind) {
            case 8:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 9:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 11:
                return UiThreadExecutor.INSTANCE;
            default:
                return TransportRegistrar.a(container);
        }
    }

    public final String describeEnvironment(Context context) {
        // Each branch returns an empty string rather than null when the value cannot be found.
        switch (this.kind) {
            case 3:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // The SDK level becomes its decimal text, so 33 becomes "33".
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 4:
                ApplicationInfo appInfo = context.getApplicationInfo();
                return appInfo != null ? String.valueOf(appInfo.minSdkVersion) : "";
            case 5:
                // Features are checked in a fixed order and the first match wins. A device
                // reporting both television and watch gives "tv". The embedded check runs only on
                // API 26 (O) and above, and a device with none of these features gives "".
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
            default:
                // The package manager returns null when it has no installer recorded, and then the
                // result is "". Otherwise the name is passed through FirebaseCommonRegistrar.a.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    /**
     * Every branch except the default expects the reader to be at the start of an object and reads
     * exactly that one object, leaving the reader just after it. The default branch, used by kind
     * 25, hands the reader to parseFrame.
     */
    public final Object readFromJson(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 20: {
                reader.beginObject();
                String arch = null;
                String libraryName = null;
                String buildId = null;
                // Fields may come in any order. A repeated name overwrites the earlier value, and
                // unknown names are skipped so that extra fields do not stop the parse.
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    switch (nextName) {
                        case "libraryName":
                            libraryName = reader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            arch = reader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId = reader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Absent names are collected in a fixed order, each with a leading space. Example:
                // an object holding only buildId gives "Missing required properties: arch
                // libraryName".
                String missing = "";
                if (arch == null) {
                    missing = " arch";
                }
                if (libraryName == null) {
                    missing = missing.concat(" libraryName");
                }
                if (buildId == null) {
                    missing = Strings.concat(missing, " buildId");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new BuildIdMapping(arch, libraryName, buildId);
            }
            case 21: {
                reader.beginObject();
                byte[] contents = null;
                String filename = null;
                // filename and contents are both required, and contents arrives as Base64 text
                // rather than raw bytes.
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    if (nextName.equals("filename")) {
                        filename = reader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (nextName.equals("contents")) {
                        // NO_WRAP: the text is read without line breaks.
                        contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // Example: an empty object gives " filename contents", and the exception message
                // names both fields.
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = missing.concat(" contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new ReportFile(filename, contents);
            }
            case 22: {
                // parameterKey, parameterValue and templateVersion are stored on the builder as
                // they are read, and build() makes the result. This case checks for absent fields
                // only in the nested variant.
                RolloutBuilder builder = new RolloutBuilder(3);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    switch (nextName) {
                        case "parameterKey": {
                            String parameterKey = reader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            builder.parameterKey = parameterKey;
                            break;
                        }
                        case "templateVersion":
                            // templateVersion is read as a long, and nextLong throws
                            // NumberFormatException if the value cannot be read as one.
                            builder.templateVersion = reader.nextLong();
                            break;
                        case "rolloutVariant": {
                            // The nested rolloutVariant object is parsed on the spot with the same
                            // steps. Its endObject must run before the outer loop reads the next
                            // name.
                            reader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (reader.hasNext()) {
                                String variantField = reader.nextName();
                                if (variantField.equals("variantId")) {
                                    variantId = reader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                } else if (variantField.equals("rolloutId")) {
                                    rolloutId = reader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                } else {
                                    reader.skipValue();
                                }
                            }
                            reader.endObject();
                            String missing;
                            // Example: a variant holding only rolloutId gives " variantId", and
                            // one holding neither gives " rolloutId variantId".
                            if (rolloutId == null) {
                                missing = " rolloutId";
                            } else {
                                missing = "";
                            }
                            if (variantId == null) {
                                missing = missing.concat(" variantId");
                            }
                            if (!missing.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:".concat(missing));
                            }
                            builder.variant = new RolloutVariant(rolloutId, variantId);
                            break;
                        }
                        case "parameterValue": {
                            String parameterValue = reader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            builder.parameterValue = parameterValue;
                            break;
                        }
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.build();
            }
            case 23: {
                reader.beginObject();
                String name = null;
                Integer importance = null;
                List frames = null;
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    switch (nextName) {
                        case "frames":
                            // frames is a JSON array, and parseArray reads each element with an
                            // instance of kind 25, whose readFromJson falls to the default branch
                            // and calls parseFrame.
                            frames = ReportJsonTransform.parseArray(reader, new DispatchAdapter(25));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            // Stored as an Integer so that null can mark an absent field, which a
                            // primitive int could not do. nextInt throws NumberFormatException for
                            // a value that does not fit in an int.
                            importance = reader.nextInt();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Starts with " name" and clears it once name is present. Example: an object with
                // only name gives " importance frames".
                String missing = " name";
                if (name != null) {
                    missing = "";
                }
                if (importance == null) {
                    missing = missing.concat(" importance");
                }
                if (frames == null) {
                    missing = Strings.concat(missing, " frames");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new ThreadEntry(name, importance, frames);
            }
            case 24: {
                reader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    switch (nextName) {
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            size = reader.nextLong();
                            break;
                        case "uuid": {
                            // The uuid is Base64 text with no line breaks, decoded to bytes and
                            // then turned into a string with CrashReport.CHARSET. It is not in the
                            // required list, so it can stay null.
                            byte[] uuidBytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                            uuid = new String(uuidBytes, CrashReport.CHARSET);
                            break;
                        }
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Only baseAddress, size and name are required. Example: an object holding only a
                // uuid gives " baseAddress size name".
                String missing = "";
                if (baseAddress == null) {
                    missing = " baseAddress";
                }
                if (size == null) {
                    missing = missing.concat(" size");
                }
                if (name == null) {
                    missing = Strings.concat(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new BinaryImage(baseAddress, size, name, uuid);
            }
            default:
                return ReportJsonTransform.parseFrame(reader);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Runs the same way for every kind. It replaces the view's padding with the system bar
        // insets, so the content is not drawn under those bars.
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        // The insets are returned unchanged rather than consumed, so child views still receive
        // them.
        return insets;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be an Integer. Unboxing it below throws NullPointerException if
        // it is null.
        Integer value = (Integer) obj;
        // Kind 0 stores the value under "MY_COLOR", and every other kind stores it under
        // "AIM_IMG". Each change is written to the preferences held by Application.bgPreferences.
        switch (this.kind) {
            case 0: {
                PrefsHolder holder = Application.bgPreferences;
                int intValue = value;
                holder.prefs.edit().putInt("MY_COLOR", intValue).apply();
                return;
            }
            default: {
                PrefsHolder holder = Application.bgPreferences;
                int intValue = value;
                holder.prefs.edit().putInt("AIM_IMG", intValue).apply();
                return;
            }
        }
    }
}
