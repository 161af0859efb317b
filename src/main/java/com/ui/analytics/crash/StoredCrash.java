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
    private final String levelName;
    private final String loggerName;
    private final Instant date;
    private final String message;
    private final CallSite callSite;
    private final int count;

    private StoredCrash(Builder builder) {
        this.levelName = builder.levelName;
        this.loggerName = builder.loggerName;
        this.date = builder.date;
        this.message = builder.message;
        this.callSite = builder.callSite;
        this.count = builder.isCountSet() ? builder.count : Attempt.super.getAttempt();
    }

    private StoredCrash(String levelName, String loggerName, Instant date, String message, CallSite callSite, int count) {
        this.levelName = levelName;
        this.loggerName = loggerName;
        this.date = date;
        this.message = message;
        this.callSite = callSite;
        this.count = count;
    }

    @Override
    public String getLevelName() {
        return levelName;
    }

    @Override
    public String getLoggerName() {
        return loggerName;
    }

    @Override
    public Instant getTimestamp() {
        return date;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public CallSite getCallSite() {
        return callSite;
    }

    @Override
    public int getAttempt() {
        return count;
    }

    public final StoredCrash withLevelName(String value) {
        String newValue = Objects.requireNonNull(value, "levelName");
        if (this.levelName.equals(newValue)) {
            return this;
        }
        return new StoredCrash(newValue, this.loggerName, this.date, this.message, this.callSite, this.count);
    }

    public final StoredCrash withLoggerName(String value) {
        String newValue = Objects.requireNonNull(value, "loggerName");
        if (this.loggerName.equals(newValue)) {
            return this;
        }
        return new StoredCrash(this.levelName, newValue, this.date, this.message, this.callSite, this.count);
    }

    public final StoredCrash withDate(Instant value) {
        if (this.date == value) {
            return this;
        }
        Instant newValue = Objects.requireNonNull(value, "date");
        return new StoredCrash(this.levelName, this.loggerName, newValue, this.message, this.callSite, this.count);
    }

    public final StoredCrash withMessage(String value) {
        String newValue = Objects.requireNonNull(value, "message");
        if (this.message.equals(newValue)) {
            return this;
        }
        return new StoredCrash(this.levelName, this.loggerName, this.date, newValue, this.callSite, this.count);
    }

    public final StoredCrash withCallSite(CallSite value) {
        if (this.callSite == value) {
            return this;
        }
        CallSite newValue = Objects.requireNonNull(value, "callSite");
        if (this.callSite.equals(newValue)) {
            return this;
        }
        return new StoredCrash(this.levelName, this.loggerName, this.date, this.message, newValue, this.count);
    }

    public final StoredCrash withCount(int value) {
        if (this.count == value) {
            return this;
        }
        return new StoredCrash(this.levelName, this.loggerName, this.date, this.message, this.callSite, value);
    }

    @Override
    public boolean equals(java.lang.Object another) {
        if (this == another) return true;
        return another instanceof StoredCrash && equalTo((StoredCrash) another);
    }

    private boolean equalTo(StoredCrash another) {
        return levelName.equals(another.levelName)
                && loggerName.equals(another.loggerName)
                && date.equals(another.date)
                && message.equals(another.message)
                && callSite.equals(another.callSite)
                && count == another.count;
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + levelName.hashCode();
        h += (h << 5) + loggerName.hashCode();
        h += (h << 5) + date.hashCode();
        h += (h << 5) + message.hashCode();
        h += (h << 5) + callSite.hashCode();
        h += (h << 5) + count;
        return h;
    }

    @Override
    public String toString() {
        return "StoredCrash{levelName=" + levelName + ", loggerName=" + loggerName + ", date=" + date + ", message="
                + message + ", callSite=" + callSite + ", count=" + count + "}";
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
        private static final long INIT_BIT_LEVEL_NAME = 1L;
        private static final long INIT_BIT_LOGGER_NAME = 2L;
        private static final long INIT_BIT_DATE = 4L;
        private static final long INIT_BIT_MESSAGE = 8L;
        private static final long INIT_BIT_CALL_SITE = 16L;
        private static final long OPT_BIT_COUNT = 1L;
        private long initBits = 31L;
        private long optBits;
        private String levelName;
        private String loggerName;
        private Instant date;
        private String message;
        private CallSite callSite;
        private int count;

        private Builder() {}

        public final Builder from(Attempt instance) {
            Objects.requireNonNull(instance, "instance");
            withLevelName(instance.getLevelName());
            withLoggerName(instance.getLoggerName());
            withDate(instance.getTimestamp());
            withMessage(instance.getMessage());
            withCallSite(instance.getCallSite());
            withCount(instance.getAttempt());
            return this;
        }

        public final Builder withLevelName(String levelName) {
            this.levelName = Objects.requireNonNull(levelName, "levelName");
            initBits &= ~INIT_BIT_LEVEL_NAME;
            return this;
        }

        public final Builder withLoggerName(String loggerName) {
            this.loggerName = Objects.requireNonNull(loggerName, "loggerName");
            initBits &= ~INIT_BIT_LOGGER_NAME;
            return this;
        }

        public final Builder withDate(Instant date) {
            this.date = Objects.requireNonNull(date, "date");
            initBits &= ~INIT_BIT_DATE;
            return this;
        }

        public final Builder withMessage(String message) {
            this.message = Objects.requireNonNull(message, "message");
            initBits &= ~INIT_BIT_MESSAGE;
            return this;
        }

        public final Builder withCallSite(CallSite callSite) {
            this.callSite = Objects.requireNonNull(callSite, "callSite");
            initBits &= ~INIT_BIT_CALL_SITE;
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
            if ((initBits & INIT_BIT_LEVEL_NAME) != 0) {
                attributes.add("levelName");
            }
            if ((initBits & INIT_BIT_LOGGER_NAME) != 0) {
                attributes.add("loggerName");
            }
            if ((initBits & INIT_BIT_DATE) != 0) {
                attributes.add("date");
            }
            if ((initBits & INIT_BIT_MESSAGE) != 0) {
                attributes.add("message");
            }
            if ((initBits & INIT_BIT_CALL_SITE) != 0) {
                attributes.add("callSite");
            }
            return "Cannot build StoredCrash, some of required attributes are not set " + attributes;
        }
    }
}
