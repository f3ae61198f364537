/*
 * Builds the options for a SharedStreamUseCase. The no-argument form (kind 0) starts from an empty
 * MutableOptions and has no provider. The other form (kind 1) adopts a caller's options, rejects a
 * conflicting target class, then stamps the capture type, the target class and, if absent, a
 * unique target name.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.UUID;

public final class StreamSharingConfig implements ValueProvider2, UseCaseOptionsBuilder
{
	public final int kind;
	public final MutableOptions config;

	public StreamSharingConfig()
	{
		this.kind = 0;
		this.config = MutableOptions.create();
	}

	public StreamSharingConfig(final MutableOptions config)
	{
		this.kind = 1;
		this.config = config;
		// Ensures target class
		final ConfigOption clazz = TargetOptions.TARGET_CLASS_OPTION;
		final Class<?> targetClass = (Class<?>) config.retrieveOption(clazz, null);
		// An unset target class is accepted and filled in below; only a different class is
		// rejected.
		if (targetClass != null && !targetClass.equals(SharedStreamUseCase.class))
		{
			ErrorThrower.throwIllegalArgument("Invalid target class configuration for ",
					this, ": ", targetClass);
			throw null;
		}
		config.insertOption(UseCaseOptions.CAPTURE_TYPE_OPTION, UseCaseConfigFactory.CaptureType.STREAM_SHARING);
		config.insertOption(clazz, SharedStreamUseCase.class);
		// Append target name to the config
		final ConfigOption targetNameOption = TargetOptions.TARGET_NAME_OPTION;
		if (config.retrieveOption(targetNameOption, null) == null)
		{
			// A random UUID suffix keeps names distinct across instances, and an existing name is
			// left unchanged.
			final String targetName = SharedStreamUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
			config.insertOption(targetNameOption, targetName);
		}
	}
	
	@Override
	public MutableOptions getProvider()
	{
		switch (this.kind)
		{
		case 0:
			// throw null raises NullPointerException, so only kind 1 yields options here.
			throw null;
		default:
			return this.config;
		}
	}

	@Override
	public UseCaseOptions toUseCaseConfig()
	{
		return new SharedStreamUseCaseConfig(ImmutableOptions.from(config));
	}

	public void setCaptureOption(final CaptureRequest.Key<?> key, final Object value)
	{
		final ConfigOption capture = CaptureRequestOptions.optionFor(key);
		config.insertOptionWithPriority(capture, Config.OptionPriority.REQUIRED, value);
	}

}
