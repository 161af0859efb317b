package com.ui.analytics.crash;

import com.ui.analytics.events.IncompleteBuildException;
import com.ui.analytics.events.NullValueException;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

/**
 * Builder for immutable {@link Crash}.
 */
@Generated(
        from = "SimpleCrash",
        generator = "Immutables"
)
public final class SimpleCrashBuilder {

    private static final long INIT_BIT_MESSAGE_FORMAT = 1L;
    private static final long INIT_BIT_DATE = 2L;
    private static final long INIT_BIT_MESSAGE = 4L;
    private static final long INIT_BIT_LOG_LEVEL = 8L;
    private static final long OPT_BIT_THROWN = 1L;
    private long initBits = 15L;
    private long optBits;
    private String messageFormat;
    private Instant date;
    private String message;
    private Throwable thrown;
    private CallSite logLevel;

    /**
     * Initializes the value for the {@link Crash#getLoggerName() messageFormat} attribute.
     * @param messageFormat The value for messageFormat
     * @return {@code this} builder for use in a chained invocation
     */
    public final SimpleCrashBuilder messageFormat(String messageFormat) {
        checkNotSet(isMessageFormatSet(), "messageFormat");
        this.messageFormat = requireNonNull(messageFormat, "messageFormat");
        initBits &= ~INIT_BIT_MESSAGE_FORMAT;
        return this;
    }

    /**
     * Initializes the value for the {@link Crash#getTimestamp() date} attribute.
     * @param date The value for date
     * @return {@code this} builder for use in a chained invocation
     */
    public final SimpleCrashBuilder date(Instant date) {
        checkNotSet(isDateSet(), "date");
        this.date = requireNonNull(date, "date");
        initBits &= ~INIT_BIT_DATE;
        return this;
    }

    /**
     * Initializes the value for the {@link Crash#getMessage() message} attribute.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    public final SimpleCrashBuilder message(String message) {
        checkNotSet(isMessageSet(), "message");
        this.message = requireNonNull(message, "message");
        initBits &= ~INIT_BIT_MESSAGE;
        return this;
    }

    /**
     * Initializes the optional value {@link Crash#getThrowable() thrown} to thrown.
     * @param thrown The value for thrown
     * @return {@code this} builder for use in a chained invocation
     */
    public final SimpleCrashBuilder thrown(Throwable thrown) {
        checkNotSet(isThrownSet(), "thrown");
        this.thrown = requireNonNull(thrown, "thrown");
        optBits |= OPT_BIT_THROWN;
        return this;
    }

    /**
     * Initializes the optional value {@link Crash#getThrowable() thrown} to thrown.
     * @param thrown The value for thrown
     * @return {@code this} builder for use in a chained invocation
     */
    public final SimpleCrashBuilder thrownOptional(Optional<? extends Throwable> thrown) {
        checkNotSet(isThrownSet(), "thrown");
        this.thrown = thrown.orElse(null);
        optBits |= OPT_BIT_THROWN;
        return this;
    }

    /**
     * Initializes the value for the {@link Crash#getCallSite() logLevel} attribute.
     * @param logLevel The value for logLevel
     * @return {@code this} builder for use in a chained invocation
     */
    public final SimpleCrashBuilder logLevel(CallSite logLevel) {
        checkNotSet(isLogLevelSet(), "logLevel");
        this.logLevel = requireNonNull(logLevel, "logLevel");
        initBits &= ~INIT_BIT_LOG_LEVEL;
        return this;
    }

    /**
     * Builds a new {@link Crash SimpleCrash}.
     * @return An immutable instance of Crash
     * @throws IncompleteBuildException if any required attributes are missing
     */
    public Crash build() {
        throwIfIncomplete();
        return new SimpleCrashValue(messageFormat, date, message, thrown, logLevel);
    }

    private boolean isThrownSet() {
        return (optBits & OPT_BIT_THROWN) != 0;
    }

    private boolean isMessageFormatSet() {
        return (initBits & INIT_BIT_MESSAGE_FORMAT) == 0;
    }

    private boolean isDateSet() {
        return (initBits & INIT_BIT_DATE) == 0;
    }

    private boolean isMessageSet() {
        return (initBits & INIT_BIT_MESSAGE) == 0;
    }

    private boolean isLogLevelSet() {
        return (initBits & INIT_BIT_LOG_LEVEL) == 0;
    }

    private static void checkNotSet(boolean isSet, String name) {
        if (isSet) {
            throw new IllegalStateException("Builder of SimpleCrash is strict, attribute is already set: ".concat(name));
        }
    }

    private void throwIfIncomplete() {
        if (initBits != 0) {
            throw new IncompleteBuildException(missingAttributesMessage());
        }
    }

    private String missingAttributesMessage() {
        List<java.lang.Object> attributes = new ArrayList<>();
        if (!isMessageFormatSet()) {
            attributes.add("messageFormat");
        }
        if (!isDateSet()) {
            attributes.add("date");
        }
        if (!isMessageSet()) {
            attributes.add("message");
        }
        if (!isLogLevelSet()) {
            attributes.add("logLevel");
        }
        return "Cannot build SimpleCrash, some of required attributes are not set " + attributes;
    }

    /**
     * Immutable implementation of {@link Crash}.
     */
    @Generated(
        from = "SimpleCrash",
        generator = "Immutables"
    )
    static final class SimpleCrashValue implements Crash {
        private final String messageFormat;
        private final Instant date;
        private final String message;
        private final Throwable thrown;
        private final CallSite logLevel;

        private SimpleCrashValue(
                String messageFormat,
                Instant date,
                String message,
                Throwable thrown,
                CallSite logLevel) {
            this.messageFormat = messageFormat;
            this.date = date;
            this.message = message;
            this.thrown = thrown;
            this.logLevel = logLevel;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getLoggerName() {
            return messageFormat;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Instant getTimestamp() {
            return date;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getMessage() {
            return message;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Optional<Throwable> getThrowable() {
            return Optional.ofNullable(thrown);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CallSite getCallSite() {
            return logLevel;
        }

        /**
         * Copy modification of {@link Crash#getLoggerName() messageFormat} attribute.
         * @param value A new value for messageFormat
         * @return A modified copy of the {@code this} object
         */
        public final SimpleCrashValue withMessageFormat(String value) {
            String newValue = requireNonNull(value, "messageFormat");
            if (this.messageFormat.equals(newValue)) {
                return this;
            }
            return new SimpleCrashValue(newValue, this.date, this.message, this.thrown, this.logLevel);
        }

        /**
         * Copy modification of {@link Crash#getTimestamp() date} attribute.
         * @param value A new value for date
         * @return A modified copy of the {@code this} object
         */
        public final SimpleCrashValue withDate(Instant value) {
            if (this.date == value) {
                return this;
            }
            Instant newValue = requireNonNull(value, "date");
            return new SimpleCrashValue(this.messageFormat, newValue, this.message, this.thrown, this.logLevel);
        }

        /**
         * Copy modification of {@link Crash#getMessage() message} attribute.
         * @param value A new value for message
         * @return A modified copy of the {@code this} object
         */
        public final SimpleCrashValue withMessage(String value) {
            String newValue = requireNonNull(value, "message");
            if (this.message.equals(newValue)) {
                return this;
            }
            return new SimpleCrashValue(this.messageFormat, this.date, newValue, this.thrown, this.logLevel);
        }

        /**
         * Copy modification of {@link Crash#getThrowable() thrown} attribute.
         * @param value A new value for thrown
         * @return A modified copy of the {@code this} object
         */
        public final SimpleCrashValue withThrown(Throwable value) {
            Throwable newValue = requireNonNull(value, "thrown");
            if (this.thrown == newValue) {
                return this;
            }
            return new SimpleCrashValue(this.messageFormat, this.date, this.message, newValue, this.logLevel);
        }

        /**
         * Use this method for nullable {@link Crash#getThrowable() thrown} attribute.
         * An alternative to {@link #withThrown(Throwable)}
         * @param optional A value for thrown
         * @return A modified copy of the {@code this} object
         */
        public final SimpleCrashValue withThrownOptional(Optional<? extends Throwable> optional) {
            Throwable value = optional.orElse(null);
            if (this.thrown == value) {
                return this;
            }
            return new SimpleCrashValue(this.messageFormat, this.date, this.message, value, this.logLevel);
        }

        /**
         * Copy modification of {@link Crash#getCallSite() logLevel} attribute.
         * @param value A new value for logLevel
         * @return A modified copy of the {@code this} object
         */
        public final SimpleCrashValue withLogLevel(CallSite value) {
            if (this.logLevel == value) {
                return this;
            }
            CallSite newValue = requireNonNull(value, "logLevel");
            if (this.logLevel.equals(newValue)) {
                return this;
            }
            return new SimpleCrashValue(this.messageFormat, this.date, this.message, this.thrown, newValue);
        }

        /**
         * This instance is equal to all instances of {@code SimpleCrash} that have equal attribute values.
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(java.lang.Object another) {
            if (this == another) return true;
            return another instanceof SimpleCrashValue && equalTo((SimpleCrashValue) another);
        }

        private boolean equalTo(SimpleCrashValue another) {
            return messageFormat.equals(another.messageFormat)
                    && date.equals(another.date)
                    && message.equals(another.message)
                    && Objects.equals(thrown, another.thrown)
                    && logLevel.equals(another.logLevel);
        }

        /**
         * Computes a hash code from attributes: {@code messageFormat}, {@code date}, {@code message}, {@code thrown}, {@code logLevel}.
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            int h = 5381;
            h += (h << 5) + messageFormat.hashCode();
            h += (h << 5) + date.hashCode();
            h += (h << 5) + message.hashCode();
            h += (h << 5) + Objects.hashCode(thrown);
            h += (h << 5) + logLevel.hashCode();
            return h;
        }

        /**
         * Prints the immutable value {@code SimpleCrash} with attribute values.
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SimpleCrash{");
            builder.append("messageFormat=").append(messageFormat);
            builder.append(", ");
            builder.append("date=").append(date);
            builder.append(", ");
            builder.append("message=").append(message);
            if (thrown != null) {
                builder.append(", ");
                builder.append("thrown=").append(thrown);
            }
            builder.append(", ");
            builder.append("logLevel=").append(logLevel);
            return builder.append("}").toString();
        }

        /**
         * Construct a new immutable {@code SimpleCrash} instance.
         * @param instance The instance to copy
         * @return A copied immutable SimpleCrash instance
         */
        public static Crash copyOf(Crash instance) {
            if (instance instanceof SimpleCrashValue) {
                return instance;
            }
            return new SimpleCrashBuilder()
                    .messageFormat(instance.getLoggerName())
                    .date(instance.getTimestamp())
                    .message(instance.getMessage())
                    .thrownOptional(instance.getThrowable())
                    .logLevel(instance.getCallSite())
                    .build();
        }
    }

    private static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullValueException(message);
        }
        return object;
    }
}
