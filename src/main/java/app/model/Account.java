package app.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Account implements Parcelable {

    public static AccountBuilder newBuilder() {
        return new AutoValue_Account.Builder();
    }

    public abstract String getUserId();
    public abstract String getToken();
    public abstract String getPlan();
    public abstract long getExpiresAt();
    public abstract boolean isTrial();
    public abstract boolean isActive();



    @AutoValue.Builder
    public abstract static class AccountBuilder {
        public abstract Account build();
        public abstract AccountBuilder setUserId(String userId);
        public abstract AccountBuilder setToken(String value);
        public abstract AccountBuilder setPlan(String plan);
        public abstract AccountBuilder setExpiresAt(long value);
        public abstract AccountBuilder setTrial(boolean value);
        public abstract AccountBuilder setActive(boolean value);
    }

}
