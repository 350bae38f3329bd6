// Stand-in for Crashlytics' rollout assignment builder.
package rollout;

import crashreport.RolloutVariant;

public class RolloutBuilder {
    public String parameterKey;
    public long templateVersion;
    public RolloutVariant variant;
    public String parameterValue;

    public RolloutBuilder(int kind) {
    }

    public Object build() {
        // Gives null, unlike real builder.
        return null;
    }
}
