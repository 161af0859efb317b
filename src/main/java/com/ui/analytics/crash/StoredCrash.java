package com.ui.analytics.crash;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Stored crash is a {@link Attempt} implementation
 * for storing and keeping track of particular crash statistics.
 * The stats are currently just a counter of how many times the exception
 * was attempted to be processed.
 */
@Generated(from = "StoredCrash", generator = "Immutables")
final class StoredCrash implements Attempt {
    private final String messageFormat;
    private final String type;
    private final Instant date;
    private final String crashLog;
    private final CallSite logLevel;
    private final int count;

    private StoredCrash(Builder builder) {
        this.messageFormat = builder.messageFormat;
        this.type = builder.type;
        this.date = builder.date;
        this.crashLog = builder.crashLog;
        this.logLevel = builder.logLevel;
        this.count = builder.isCountSet() ? builder.count : Attempt.super.getAttempt();
    }

    private StoredCrash(String messageFormat, String type, Instant date, String crashLog, CallSite logLevel, int count) {
        this.messageFormat = messageFormat;
        this.type = type;
        this.date = date;
        this.crashLog = crashLog;
        this.logLevel = logLevel;
        this.count = count;
    }

    @Override
    public String getLevelName() {
        return messageFormat;
    }

    @Override
    public String getLoggerName() {
        return type;
    }

    @Override
    public Instant getTimestamp() {
        return date;
    }

    @Override
    public String getMessage() {
        return crashLog;
    }

    @Override
    public CallSite getCallSite() {
        return logLevel;
    }

    @Override
    public int getAttempt() {
        return count;
    }

    public final StoredCrash withMessageFormat(String value) {
        String newValue = Objects.requireNonNull(value, "messageFormat");
        if (this.messageFormat.equals(newValue)) {
            return this;
        }
        return new StoredCrash(newValue, this.type, this.date, this.crashLog, this.logLevel, this.count);
    }

    public final StoredCrash withType(String value) {
        String newValue = Objects.requireNonNull(value, "type");
        if (this.type.equals(newValue)) {
            return this;
        }
        return new StoredCrash(this.messageFormat, newValue, this.date, this.crashLog, this.logLevel, this.count);
    }

    public final StoredCrash withDate(Instant value) {
        if (this.date == value) {
            return this;
        }
        Instant newValue = Objects.requireNonNull(value, "date");
        return new StoredCrash(this.messageFormat, this.type, newValue, this.crashLog, this.logLevel, this.count);
    }

    public final StoredCrash withCrashLog(String value) {
        String newValue = Objects.requireNonNull(value, "crashLog");
        if (this.crashLog.equals(newValue)) {
            return this;
        }
        return new StoredCrash(this.messageFormat, this.type, this.date, newValue, this.logLevel, this.count);
    }

    public final StoredCrash withLogLevel(CallSite value) {
        if (this.logLevel == value) {
            return this;
        }
        CallSite newValue = Objects.requireNonNull(value, "logLevel");
        if (this.logLevel.equals(newValue)) {
            return this;
        }
        return new StoredCrash(this.messageFormat, this.type, this.date, this.crashLog, newValue, this.count);
    }

    public final StoredCrash withCount(int value) {
        if (this.count == value) {
            return this;
        }
        return new StoredCrash(this.messageFormat, this.type, this.date, this.crashLog, this.logLevel, value);
    }

    @Override
    public boolean equals(java.lang.Object another) {
        if (this == another) return true;
        return another instanceof StoredCrash && equalTo((StoredCrash) another);
    }

    private boolean equalTo(StoredCrash another) {
        return messageFormat.equals(another.messageFormat)
                && type.equals(another.type)
                && date.equals(another.date)
                && crashLog.equals(another.crashLog)
                && logLevel.equals(another.logLevel)
                && count == another.count;
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + messageFormat.hashCode();
        h += (h << 5) + type.hashCode();
        h += (h << 5) + date.hashCode();
        h += (h << 5) + crashLog.hashCode();
        h += (h << 5) + logLevel.hashCode();
        h += (h << 5) + count;
        return h;
    }

    @Override
    public String toString() {
        return "StoredCrash{messageFormat=" + messageFormat + ", type=" + type + ", date=" + date + ", crashLog="
                + crashLog + ", logLevel=" + logLevel + ", count=" + count + "}";
    }

    public static StoredCrash copyOf(Attempt instance) {
        if (instance instanceof StoredCrash) {
            return (StoredCrash) instance;
        }
        return builder().from(instance).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(from = "StoredCrash", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_MESSAGE_FORMAT = 1L;
        private static final long INIT_BIT_TYPE = 2L;
        private static final long INIT_BIT_DATE = 4L;
        private static final long INIT_BIT_CRASH_LOG = 8L;
        private static final long INIT_BIT_LOG_LEVEL = 16L;
        private static final long OPT_BIT_COUNT = 1L;
        private long initBits = 31L;
        private long optBits;
        private String messageFormat;
        private String type;
        private Instant date;
        private String crashLog;
        private CallSite logLevel;
        private int count;

        private Builder() {}

        public final Builder from(Attempt instance) {
            Objects.requireNonNull(instance, "instance");
            withMessageFormat(instance.getLevelName());
            withLoggerName(instance.getLoggerName());
            withDate(instance.getTimestamp());
            withMessage(instance.getMessage());
            withCallSite(instance.getCallSite());
            withCount(instance.getAttempt());
            return this;
        }

        public final Builder withMessageFormat(String messageFormat) {
            this.messageFormat = Objects.requireNonNull(messageFormat, "messageFormat");
            initBits &= ~INIT_BIT_MESSAGE_FORMAT;
            return this;
        }

        public final Builder withLoggerName(String type) {
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        public final Builder withDate(Instant date) {
            this.date = Objects.requireNonNull(date, "date");
            initBits &= ~INIT_BIT_DATE;
            return this;
        }

        public final Builder withMessage(String crashLog) {
            this.crashLog = Objects.requireNonNull(crashLog, "crashLog");
            initBits &= ~INIT_BIT_CRASH_LOG;
            return this;
        }

        public final Builder withCallSite(CallSite logLevel) {
            this.logLevel = Objects.requireNonNull(logLevel, "logLevel");
            initBits &= ~INIT_BIT_LOG_LEVEL;
            return this;
        }

        public final Builder withCount(int count) {
            this.count = count;
            optBits |= OPT_BIT_COUNT;
            return this;
        }

        public StoredCrash build() {
            if (initBits != 0) {
                throw new IllegalStateException(missingAttributesMessage());
            }
            return new StoredCrash(this);
        }

        private boolean isCountSet() {
            return (optBits & OPT_BIT_COUNT) != 0;
        }

        private String missingAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_MESSAGE_FORMAT) != 0) {
                attributes.add("messageFormat");
            }
            if ((initBits & INIT_BIT_TYPE) != 0) {
                attributes.add("type");
            }
            if ((initBits & INIT_BIT_DATE) != 0) {
                attributes.add("date");
            }
            if ((initBits & INIT_BIT_CRASH_LOG) != 0) {
                attributes.add("crashLog");
            }
            if ((initBits & INIT_BIT_LOG_LEVEL) != 0) {
                attributes.add("logLevel");
            }
            return "Cannot build StoredCrash, some of required attributes are not set " + attributes;
        }
    }
}
