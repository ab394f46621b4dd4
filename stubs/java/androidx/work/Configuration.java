// Stand-in for androidx.work.Configuration (AAR work-runtime).
package androidx.work;

/** WorkManager settings; no WorkManager runs here, so none are kept. */
public final class Configuration {
    /** Builds a Configuration. */
    public static final class Builder {
        public Builder setJobSchedulerJobIdRange(int minJobSchedulerId, int maxJobSchedulerId) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
