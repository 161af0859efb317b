package com.ui.analytics.crash;

import com.ui.analytics.events.IncompleteBuildException;
import com.ui.analytics.events.NullValueException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@Generated(from = "CrashMeta", generator = "Immutables")
public final class CrashMetaBuilder
{
	private static final long INIT_BIT_MODEL = 0x1L;

	private static final long INIT_BIT_CONTROLLER_VERSION = 0x2L;

	private static final long INIT_BIT_BOMREV = 0x4L;

	private static final long INIT_BIT_ARCHITECTURE = 0x8L;

	private static final long INIT_BIT_FIRMWARE_VERSION = 0x10L;

	private static final long INIT_BIT_CMD = 0x20L;

	private static final long OPT_BIT_PRODUCT_LINE = 0x1L;

	private static final long OPT_BIT_ANONYMOUS_SITE_ID = 0x2L;

	private static final long OPT_BIT_ANONYMOUS_CONTROLLER_ID = 0x4L;

	private static final long OPT_BIT_ANONYMOUS_DEVICE_ID = 0x8L;

	private static final long OPT_BIT_LOAD_AVERAGE = 0x10L;

	private static final long OPT_BIT_UP_TIME = 0x20L;

	// A set bit marks a required attribute that has not been given yet
	private long initBits = 0x3fL;

	// A set bit marks an optional attribute that has already been given
	private long optBits;

	private String productLine;

	private String controllerVersion;

	private String bomrev;

	private String architecture;

	private String firmwareVersion;

	private String anonymousDeviceId;

	private String model;

	private String anonymousSiteId;

	private String anonymousControllerId;

	private String cmd;

	private String loadAverage;

	private Float upTime;

	public final CrashMetaBuilder setProductLine(final String productLine)
	{
		this.checkNotAlreadySet(this.isProductLineSet(), "productLine");
		this.productLine = checkNotNull(productLine, "productLine");
		this.optBits |= CrashMetaBuilder.OPT_BIT_PRODUCT_LINE;
		return this;
	}

	public final CrashMetaBuilder setProductLine(final Optional<String> productLine)
	{
		this.checkNotAlreadySet(this.isProductLineSet(), "productLine");
		this.productLine = productLine.orElse(null);
		this.optBits |= CrashMetaBuilder.OPT_BIT_PRODUCT_LINE;
		return this;
	}

	public final CrashMetaBuilder setControllerVersion(final String controllerVersion)
	{
		this.checkNotAlreadySet(this.isControllerVersionSet(), "controllerVersion");
		this.controllerVersion = checkNotNull(controllerVersion, "controllerVersion");
		this.initBits &= ~CrashMetaBuilder.INIT_BIT_CONTROLLER_VERSION;
		return this;
	}

	public final CrashMetaBuilder setBomrev(final String bomrev)
	{
		this.checkNotAlreadySet(this.isBomrevSet(), "bomrev");
		this.bomrev = checkNotNull(bomrev, "bomrev");
		this.initBits &= ~CrashMetaBuilder.INIT_BIT_BOMREV;
		return this;
	}

	public final CrashMetaBuilder setArchitecture(final String architecture)
	{
		this.checkNotAlreadySet(this.isArchitectureSet(), "architecture");
		this.architecture = checkNotNull(architecture, "architecture");
		this.initBits &= ~CrashMetaBuilder.INIT_BIT_ARCHITECTURE;
		return this;
	}

	public final CrashMetaBuilder setFirmwareVersion(final String firmwareVersion)
	{
		this.checkNotAlreadySet(this.isFirmwareVersionSet(), "firmwareVersion");
		this.firmwareVersion = checkNotNull(firmwareVersion, "firmwareVersion");
		this.initBits &= ~CrashMetaBuilder.INIT_BIT_FIRMWARE_VERSION;
		return this;
	}

	public final CrashMetaBuilder setAnonymousDeviceId(final String anonymousDeviceId)
	{
		this.checkNotAlreadySet(this.isAnonymousDeviceIdSet(), "anonymousDeviceId");
		this.anonymousDeviceId = checkNotNull(anonymousDeviceId, "anonymousDeviceId");
		this.optBits |= CrashMetaBuilder.OPT_BIT_ANONYMOUS_DEVICE_ID;
		return this;
	}

	public final CrashMetaBuilder setAnonymousDeviceId(final Optional<String> anonymousDeviceId)
	{
		this.checkNotAlreadySet(this.isAnonymousDeviceIdSet(), "anonymousDeviceId");
		this.anonymousDeviceId = anonymousDeviceId.orElse(null);
		this.optBits |= CrashMetaBuilder.OPT_BIT_ANONYMOUS_DEVICE_ID;
		return this;
	}

	public final CrashMetaBuilder setModel(final String model)
	{
		this.checkNotAlreadySet(this.isModelSet(), "model");
		this.model = checkNotNull(model, "model");
		this.initBits &= ~CrashMetaBuilder.INIT_BIT_MODEL;
		return this;
	}

	public final CrashMetaBuilder setAnonymousSiteId(final String anonymousSiteId)
	{
		this.checkNotAlreadySet(this.isAnonymousSiteIdSet(), "anonymousSiteId");
		this.anonymousSiteId = checkNotNull(anonymousSiteId, "anonymousSiteId");
		this.optBits |= CrashMetaBuilder.OPT_BIT_ANONYMOUS_SITE_ID;
		return this;
	}

	public final CrashMetaBuilder setAnonymousSiteId(final Optional<String> anonymousSiteId)
	{
		this.checkNotAlreadySet(this.isAnonymousSiteIdSet(), "anonymousSiteId");
		this.anonymousSiteId = anonymousSiteId.orElse(null);
		this.optBits |= CrashMetaBuilder.OPT_BIT_ANONYMOUS_SITE_ID;
		return this;
	}

	public final CrashMetaBuilder setAnonymousControllerId(final String anonymousControllerId)
	{
		this.checkNotAlreadySet(this.isAnonymousControllerIdSet(), "anonymousControllerId");
		this.anonymousControllerId = checkNotNull(anonymousControllerId, "anonymousControllerId");
		this.optBits |= CrashMetaBuilder.OPT_BIT_ANONYMOUS_CONTROLLER_ID;
		return this;
	}

	public final CrashMetaBuilder setAnonymousControllerId(final Optional<String> anonymousControllerId)
	{
		this.checkNotAlreadySet(this.isAnonymousControllerIdSet(), "anonymousControllerId");
		this.anonymousControllerId = anonymousControllerId.orElse(null);
		this.optBits |= CrashMetaBuilder.OPT_BIT_ANONYMOUS_CONTROLLER_ID;
		return this;
	}

	public final CrashMetaBuilder setCmd(final String cmd)
	{
		this.checkNotAlreadySet(this.isCmdSet(), "cmd");
		this.cmd = checkNotNull(cmd, "cmd");
		this.initBits &= ~CrashMetaBuilder.INIT_BIT_CMD;
		return this;
	}

	public final CrashMetaBuilder setLoadAverage(final String loadAverage)
	{
		this.checkNotAlreadySet(this.isLoadAverageSet(), "loadAverage");
		this.loadAverage = checkNotNull(loadAverage, "loadAverage");
		this.optBits |= CrashMetaBuilder.OPT_BIT_LOAD_AVERAGE;
		return this;
	}

	public final CrashMetaBuilder setLoadAverage(final Optional<String> loadAverage)
	{
		this.checkNotAlreadySet(this.isLoadAverageSet(), "loadAverage");
		this.loadAverage = loadAverage.orElse(null);
		this.optBits |= CrashMetaBuilder.OPT_BIT_LOAD_AVERAGE;
		return this;
	}

	public final CrashMetaBuilder setUpTime(final float upTime)
	{
		this.checkNotAlreadySet(this.isUpTimeSet(), "upTime");
		this.upTime = upTime;
		this.optBits |= CrashMetaBuilder.OPT_BIT_UP_TIME;
		return this;
	}

	public final CrashMetaBuilder setUpTime(final Optional<Float> upTime)
	{
		this.checkNotAlreadySet(this.isUpTimeSet(), "upTime");
		this.upTime = upTime.orElse(null);
		this.optBits |= CrashMetaBuilder.OPT_BIT_UP_TIME;
		return this;
	}

	public CrashMeta build()
	{
		this.checkRequiredAttributes();
		return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
	}

	private boolean isModelSet()
	{
		return (this.initBits & CrashMetaBuilder.INIT_BIT_MODEL) == 0;
	}

	private boolean isAnonymousSiteIdSet()
	{
		return (this.optBits & CrashMetaBuilder.OPT_BIT_ANONYMOUS_SITE_ID) != 0;
	}

	private boolean isAnonymousControllerIdSet()
	{
		return (this.optBits & CrashMetaBuilder.OPT_BIT_ANONYMOUS_CONTROLLER_ID) != 0;
	}

	private boolean isCmdSet()
	{
		return (this.initBits & CrashMetaBuilder.INIT_BIT_CMD) == 0;
	}

	private boolean isLoadAverageSet()
	{
		return (this.optBits & CrashMetaBuilder.OPT_BIT_LOAD_AVERAGE) != 0;
	}

	private boolean isUpTimeSet()
	{
		return (this.optBits & CrashMetaBuilder.OPT_BIT_UP_TIME) != 0;
	}

	private boolean isProductLineSet()
	{
		return (this.optBits & CrashMetaBuilder.OPT_BIT_PRODUCT_LINE) != 0;
	}

	private boolean isControllerVersionSet()
	{
		return (this.initBits & CrashMetaBuilder.INIT_BIT_CONTROLLER_VERSION) == 0;
	}

	private boolean isBomrevSet()
	{
		return (this.initBits & CrashMetaBuilder.INIT_BIT_BOMREV) == 0;
	}

	private boolean isArchitectureSet()
	{
		return (this.initBits & CrashMetaBuilder.INIT_BIT_ARCHITECTURE) == 0;
	}

	private boolean isFirmwareVersionSet()
	{
		return (this.initBits & CrashMetaBuilder.INIT_BIT_FIRMWARE_VERSION) == 0;
	}

	private boolean isAnonymousDeviceIdSet()
	{
		return (this.optBits & CrashMetaBuilder.OPT_BIT_ANONYMOUS_DEVICE_ID) != 0;
	}

	private static void checkNotAlreadySet(final boolean isSet, final String name)
	{
		if (isSet)
		{
			throw new IllegalStateException("Builder of CrashMeta is strict, attribute is already set: ".concat(name));
		}
	}

	private void checkRequiredAttributes()
	{
		if (this.initBits != 0)
		{
			throw new IncompleteBuildException(this.missingAttributesMessage());
		}
	}

	private String missingAttributesMessage()
	{
		final List<String> attributes = new ArrayList<>();
		if (!this.isModelSet())
		{
			attributes.add("model");
		}
		if (!this.isControllerVersionSet())
		{
			attributes.add("controllerVersion");
		}
		if (!this.isBomrevSet())
		{
			attributes.add("bomrev");
		}
		if (!this.isArchitectureSet())
		{
			attributes.add("architecture");
		}
		if (!this.isFirmwareVersionSet())
		{
			attributes.add("firmwareVersion");
		}
		if (!this.isCmdSet())
		{
			attributes.add("cmd");
		}
		return "Cannot build CrashMeta, some of required attributes are not set " + attributes;
	}

	private static <T> T checkNotNull(final T object, final String message)
	{
		if (object == null)
		{
			throw new NullValueException(message);
		}
		return object;
	}

	@Generated(from = "CrashMeta", generator = "Immutables")
	static final class CrashMetaValue implements CrashMeta
	{
		private final String productLine;

		private final String controllerVersion;

		private final String bomrev;

		private final String architecture;

		private final String firmwareVersion;

		private final String anonymousDeviceId;

		private final transient String productLineOrUnknown;

		private final String model;

		private final String anonymousSiteId;

		private final String anonymousControllerId;

		private final String cmd;

		private final String loadAverage;

		private final Float upTime;

		private CrashMetaValue(final String productLine, final String controllerVersion, final String bomrev, final String architecture, final String firmwareVersion, final String anonymousDeviceId, final String model, final String anonymousSiteId, final String anonymousControllerId, final String cmd, final String loadAverage, final Float upTime)
		{
			this.productLine = productLine;
			this.controllerVersion = controllerVersion;
			this.bomrev = bomrev;
			this.architecture = architecture;
			this.firmwareVersion = firmwareVersion;
			this.anonymousDeviceId = anonymousDeviceId;
			this.model = model;
			this.anonymousSiteId = anonymousSiteId;
			this.anonymousControllerId = anonymousControllerId;
			this.cmd = cmd;
			this.loadAverage = loadAverage;
			this.upTime = upTime;
			// productLineOrUnknown is derived by the interface's default method once the other fields are set
			this.productLineOrUnknown = CrashMetaBuilder.checkNotNull(CrashMeta.super.productLineOrUnknown(), "productLineOrUnknown");
		}

		@Override
		public Optional<String> productLine()
		{
			return Optional.ofNullable(this.productLine);
		}

		@Override
		public String controllerVersion()
		{
			return this.controllerVersion;
		}

		@Override
		public String bomrev()
		{
			return this.bomrev;
		}

		@Override
		public String architecture()
		{
			return this.architecture;
		}

		@Override
		public String firmwareVersion()
		{
			return this.firmwareVersion;
		}

		@Override
		public Optional<String> anonymousDeviceId()
		{
			return Optional.ofNullable(this.anonymousDeviceId);
		}

		@Override
		public String productLineOrUnknown()
		{
			return this.productLineOrUnknown;
		}

		@Override
		public String model()
		{
			return this.model;
		}

		@Override
		public Optional<String> anonymousSiteId()
		{
			return Optional.ofNullable(this.anonymousSiteId);
		}

		@Override
		public Optional<String> anonymousControllerId()
		{
			return Optional.ofNullable(this.anonymousControllerId);
		}

		@Override
		public String cmd()
		{
			return this.cmd;
		}

		@Override
		public Optional<String> loadAverage()
		{
			return Optional.ofNullable(this.loadAverage);
		}

		@Override
		public Optional<Float> upTime()
		{
			return Optional.ofNullable(this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withProductLine(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "productLine");
			if (Objects.equals(this.productLine, newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(newValue, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withControllerVersion(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "controllerVersion");
			if (this.controllerVersion.equals(newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, newValue, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withBomrev(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "bomrev");
			if (this.bomrev.equals(newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, newValue, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withArchitecture(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "architecture");
			if (this.architecture.equals(newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, newValue, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withFirmwareVersion(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "firmwareVersion");
			if (this.firmwareVersion.equals(newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, newValue, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withAnonymousDeviceId(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "anonymousDeviceId");
			if (Objects.equals(this.anonymousDeviceId, newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, newValue, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withModel(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "model");
			if (Objects.equals(this.model, newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, newValue, this.anonymousSiteId, this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withAnonymousSiteId(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "anonymousSiteId");
			if (Objects.equals(this.anonymousSiteId, newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, newValue, this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withAnonymousSiteId(final Optional<String> optional)
		{
			final String value = optional.orElse(null);
			if (Objects.equals(this.anonymousSiteId, value))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, value, this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withAnonymousControllerId(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "anonymousControllerId");
			if (Objects.equals(this.anonymousControllerId, newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, newValue, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withAnonymousControllerId(final Optional<String> optional)
		{
			final String value = optional.orElse(null);
			if (Objects.equals(this.anonymousControllerId, value))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, value, this.cmd, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withCmd(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "cmd");
			if (Objects.equals(this.cmd, newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, newValue, this.loadAverage, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withLoadAverage(final String value)
		{
			final String newValue = CrashMetaBuilder.checkNotNull(value, "loadAverage");
			if (Objects.equals(this.loadAverage, newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, newValue, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withLoadAverage(final Optional<String> optional)
		{
			final String value = optional.orElse(null);
			if (Objects.equals(this.loadAverage, value))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, value, this.upTime);
		}

		public final CrashMetaBuilder.CrashMetaValue withUpTime(final float value)
		{
			final Float newValue = value;
			if (Objects.equals(this.upTime, newValue))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, this.loadAverage, newValue);
		}

		public final CrashMetaBuilder.CrashMetaValue withUpTime(final Optional<Float> optional)
		{
			final Float value = optional.orElse(null);
			if (Objects.equals(this.upTime, value))
			{
				return this;
			}
			return new CrashMetaBuilder.CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture, this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId, this.cmd, this.loadAverage, value);
		}

		@Override
		public boolean equals(final Object another)
		{
			if (this == another)
			{
				return true;
			}
			return (another instanceof CrashMetaBuilder.CrashMetaValue) && this.equalTo((CrashMetaBuilder.CrashMetaValue) another);
		}

		private boolean equalTo(final CrashMetaBuilder.CrashMetaValue another)
		{
			return Objects.equals(this.productLine, another.productLine) && this.controllerVersion.equals(another.controllerVersion) && this.bomrev.equals(another.bomrev) && this.architecture.equals(another.architecture) && this.firmwareVersion.equals(another.firmwareVersion) && Objects.equals(this.anonymousDeviceId, another.anonymousDeviceId) && this.productLineOrUnknown.equals(another.productLineOrUnknown) && Objects.equals(this.model, another.model) && Objects.equals(this.anonymousSiteId, another.anonymousSiteId) && Objects.equals(this.anonymousControllerId, another.anonymousControllerId) && Objects.equals(this.cmd, another.cmd) && Objects.equals(this.loadAverage, another.loadAverage) && Objects.equals(this.upTime, another.upTime);
		}

		@Override
		public int hashCode()
		{
			int h = 5381;
			h += (h << 5) + Objects.hashCode(this.productLine);
			h += (h << 5) + this.controllerVersion.hashCode();
			h += (h << 5) + this.bomrev.hashCode();
			h += (h << 5) + this.architecture.hashCode();
			h += (h << 5) + this.firmwareVersion.hashCode();
			h += (h << 5) + Objects.hashCode(this.anonymousDeviceId);
			h += (h << 5) + this.productLineOrUnknown.hashCode();
			h += (h << 5) + Objects.hashCode(this.model);
			h += (h << 5) + Objects.hashCode(this.anonymousSiteId);
			h += (h << 5) + Objects.hashCode(this.anonymousControllerId);
			h += (h << 5) + Objects.hashCode(this.cmd);
			h += (h << 5) + Objects.hashCode(this.loadAverage);
			h += (h << 5) + Objects.hashCode(this.upTime);
			return h;
		}

		@Override
		public String toString()
		{
			final StringBuilder builder = new StringBuilder("CrashMeta{");
			builder.append("productLine=").append(this.productLine);
			builder.append(", ");
			builder.append("controllerVersion=").append(this.controllerVersion);
			builder.append(", ");
			builder.append("bomrev=").append(this.bomrev);
			builder.append(", ");
			builder.append("architecture=").append(this.architecture);
			builder.append(", ");
			builder.append("firmwareVersion=").append(this.firmwareVersion);
			builder.append(", ");
			builder.append("anonymousDeviceId=").append(this.anonymousDeviceId);
			builder.append(", ");
			builder.append("productLineOrUnknown=").append(this.productLineOrUnknown);
			if (this.model != null)
			{
				builder.append(", ");
				builder.append("model=").append(this.model);
			}
			if (this.anonymousSiteId != null)
			{
				builder.append(", ");
				builder.append("anonymousSiteId=").append(this.anonymousSiteId);
			}
			if (this.anonymousControllerId != null)
			{
				builder.append(", ");
				builder.append("anonymousControllerId=").append(this.anonymousControllerId);
			}
			if (this.cmd != null)
			{
				builder.append(", ");
				builder.append("cmd=").append(this.cmd);
			}
			if (this.loadAverage != null)
			{
				builder.append(", ");
				builder.append("loadAverage=").append(this.loadAverage);
			}
			if (this.upTime != null)
			{
				builder.append(", ");
				builder.append("upTime=").append(this.upTime);
			}
			return builder.append("}").toString();
		}

		/**
		 * Creates an immutable copy of {@link CrashMeta} using {@link CrashMetaBuilder}.
		 * @param instance The instance to copy
		 * @return A copied immutable CrashMeta instance
		 */
		public static CrashMeta copyOf(final CrashMeta instance)
		{
			if (instance instanceof CrashMetaBuilder.CrashMetaValue)
			{
				return instance;
			}
			return new CrashMetaBuilder().setProductLine(instance.productLine()).setControllerVersion(instance.controllerVersion()).setBomrev(instance.bomrev()).setArchitecture(instance.architecture()).setFirmwareVersion(instance.firmwareVersion()).setAnonymousDeviceId(instance.anonymousDeviceId()).setModel(instance.model()).setAnonymousSiteId(instance.anonymousSiteId()).setAnonymousControllerId(instance.anonymousControllerId()).setCmd(instance.cmd()).setLoadAverage(instance.loadAverage()).setUpTime(instance.upTime()).build();
		}
	}
}
