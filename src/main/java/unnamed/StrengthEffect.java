/*
 * Immutable effect description holding an enabled flag, a strength and a duration in nanoseconds.
 * create builds an EffectNode for a request context by copying the flag and strength and attaching
 * an EffectBuilder that refers back to this factory. Fences order those writes before the objects
 * are handed on. equals and hashCode both use all three fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StrengthEffect implements EffectFactory {

	public final boolean enabled;
	public final float strength;
	public final long durationNanos;

	public StrengthEffect(float strength, long durationNanos, boolean enabled) {
		this.enabled = enabled;
		this.strength = strength;
		this.durationNanos = durationNanos;
	}

	@Override
	public FocusStateBase create(RequestContext2 context) {
		EffectBuilder destructor = new EffectBuilder(3);
		destructor.factory = this;
		VarHandle.storeStoreFence();

		EffectNode effect = new EffectNode(1);
		effect.context = context;
		effect.enabled = this.enabled;
		effect.strength = this.strength;
		effect.builder = destructor;
		VarHandle.storeStoreFence();
		return effect;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof StrengthEffect)) {
			return false;
		} else {
			StrengthEffect that = (StrengthEffect)other;
			if(this.enabled == that.enabled && DpMath.floatEquals(this.strength, that.strength)) {
				return Color2.areEqual(this.durationNanos, that.durationNanos);
			}
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Folds the flag and strength through HashCodes.mixFloat, then adds the duration's hash.
		int result = HashCodes.mixFloat(Boolean.hashCode(enabled) * 31, strength, 961);
		DurationCompanion companion = Color2.Companion;
		return Long.hashCode(durationNanos) + result;
	}
}
