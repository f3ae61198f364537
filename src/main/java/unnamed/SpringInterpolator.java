/*
 * Spring-driven float animation curve. getPosition and getVelocity set the shared solver's target
 * and call solveAt, taking position from the high and velocity from the low 32 bits of the packed
 * result. getDurationNanos instead works out analytically, per damping regime, how long the
 * motion, measured in units of scale, takes to settle within one unit of the target.
 */
package unnamed;

public final class SpringInterpolator implements FloatAnimationCurve {
   public final SpringSolver spring;
   public final float scale;

   public SpringInterpolator(float dampingRatio, float stiffness, float scale) {
      this.scale = scale;
      SpringSolver solver = new SpringSolver();
      solver.target = 1.0F;
      solver.naturalFrequency = Math.sqrt(50.0);
      solver.dampingRatio = 1.0F;
      // Negative ratios are reported through Failures.illegalArgument; 0 is accepted and makes
      // getDurationNanos return its maximum.
      if (dampingRatio < 0.0F) {
         Failures.illegalArgument("Damping ratio must be non-negative");
      }
      solver.dampingRatio = dampingRatio;
      double frequency = solver.naturalFrequency;
      if ((float)(frequency * frequency) <= 0.0F) {
         Failures.illegalArgument("Spring stiffness constant must be positive.");
      }
      // A stiffness of 400 gives a natural frequency of 20; getDurationNanos squares it back to
      // 400.
      solver.naturalFrequency = Math.sqrt(stiffness);
      this.spring = solver;
   }

   @Override
   public final float getStartVelocity(float start, float target, float initialVelocity) {
      return 0.0F;
   }

   @Override
   public final float getPosition(long playTimeNanos, float start, float target, float initialVelocity) {
      // Truncated to whole milliseconds: 16,666,667 ns becomes 16 ms.
      long playTimeMillis = playTimeNanos / 1000000L;
      this.spring.target = target;
      long packed = this.spring.solveAt(start, initialVelocity, playTimeMillis);
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   @Override
   public final float getVelocity(long playTimeNanos, float start, float target, float initialVelocity) {
      long playTimeMillis = playTimeNanos / 1000000L;
      this.spring.target = target;
      long packed = this.spring.solveAt(start, initialVelocity, playTimeMillis);
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   @Override
   public final long getDurationNanos(float start, float target, float initialVelocity) {
      SpringSolver spring = this.spring;
      double frequency = spring.naturalFrequency;
      float stiffness = (float)(frequency * frequency);
      float dampingRatio = spring.dampingRatio;
      float scale = this.scale;
      // Dividing by scale makes 1 the settle threshold: start 0, target 100, scale 1 gives p0 =
      // -100.
      float displacement = (start - target) / scale;
      float velocity = initialVelocity / scale;
      long millis;
      if (dampingRatio == 0.0F) {
         // An undamped spring never settles; this value times 1,000,000 stays just under
         // Long.MAX_VALUE nanoseconds.
         millis = 9223372036854L;
      } else {
         double k = stiffness;
         double zeta = dampingRatio;
         double v0 = velocity;
         double p0 = displacement;
         // Roots of the characteristic equation r^2 + damping * r + k = 0
         double damping = Math.sqrt(k) * (zeta * 2.0);
         // With k = 400 and zeta = 0.5, damping is 20 and the discriminant is 400 - 1600 = -1200,
         // so r1 = -10 with an imaginary part of about 17.32.
         double discriminant = damping * damping - k * 4.0;
         double sqrtReal;
         if (discriminant < 0.0) {
            sqrtReal = 0.0;
         } else {
            sqrtReal = Math.sqrt(discriminant);
         }
         double sqrtImaginary = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
         double negDamping = -damping;
         double r1 = (negDamping + sqrtReal) * 0.5;
         double r1Imaginary = sqrtImaginary * 0.5;
         double r2 = (negDamping - sqrtReal) * 0.5;
         if (p0 == 0.0 && v0 == 0.0) {
            millis = 0L;
         } else {
            // Mirroring a negative start together with its velocity lets the branches below assume
            // a positive displacement.
            if (p0 < 0.0) {
               v0 = -v0;
            }
            double absP0 = Math.abs(p0);
            double offset = 1.0;
            double criticalOffset = -1.0;
            double step = Double.MAX_VALUE;
            double t;
            if (zeta > 1.0) {
               // Overdamped: estimate, then refine with Newton's method
               double rootDiff = r1 - r2;
               double c2 = (r1 * absP0 - v0) / rootDiff;
               double c1 = absP0 - c2;
               t = Math.log(Math.abs(1.0 / c1)) / r1;
               double t2 = Math.log(Math.abs(1.0 / c2)) / r2;
               // Masked raw bits below those of positive infinity mean t is finite; a NaN or
               // infinite estimate is replaced by the other one.
               if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                  if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                     t = Math.max(t, t2);
                  }
               } else {
                  t = t2;
               }
               double c1r1 = c1 * r1;
               // Time where c1 r1 e^(r1 t) + c2 r2 e^(r2 t) is zero, the peak of any overshoot.
               double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
               if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                  if (tInflection > 0.0) {
                     double term1AtInflection = Math.exp(r1 * tInflection) * c1;
                     // Newton solves x(t) = -offset: the default +1 looks for -1 past the
                     // overshoot, and -1 looks for +1 when the overshoot stays above -1 or has no
                     // positive peak time.
                     if (-(Math.exp(tInflection * r2) * c2 + term1AtInflection) < 1.0) {
                        t = c2 > 0.0 && c1 < 0.0 ? 0.0 : t;
                        offset = -1.0;
                     } else {
                        // Time where the second derivative is zero, used as the Newton start when
                        // the overshoot reaches -1.
                        t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                     }
                  } else {
                     t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                  }
               } else {
                  offset = -1.0;
               }
               double slope1 = Math.exp(r1 * t) * c1r1;
               double c2r2 = c2 * r2;
               // Newton is skipped when the slope at t is already under 0.0001, which would make
               // its step blow up.
               if (!(Math.abs(Math.exp(r2 * t) * c2r2 + slope1) < 0.0001)) {
                  int i = 0;
                  // Stops once a step moves t by no more than 0.001 s, or after 100 iterations.
                  while (step > 0.001 && i < 100) {
                     i++;
                     double r1t = r1 * t;
                     double term1 = Math.exp(r1t) * c1;
                     double r2t = r2 * t;
                     double value = Math.exp(r2t) * c2 + term1 + offset;
                     double derivative1 = Math.exp(r1t) * c1r1;
                     double next = t - value / (Math.exp(r2t) * c2r2 + derivative1);
                     step = Math.abs(t - next);
                     t = next;
                  }
               }
            } else if (zeta < 1.0) {
               // Underdamped: time for the envelope to decay
               double sinCoefficient = (v0 - r1 * absP0) / r1Imaginary;
               // The envelope sqrt(B^2 + p0^2) e^(r1 t) reaches 1 here: k = 400, zeta = 0.5, p0 =
               // 100, v0 = 0 gives B of about 57.7, an amplitude of about 115.5 and t of about
               // 0.475 s.
               t = Math.log(1.0 / Math.sqrt(sinCoefficient * sinCoefficient + absP0 * absP0)) / r1;
            } else {
               // Critically damped: estimate, then refine with Newton's method
               double r1p0 = r1 * absP0;
               double c2 = v0 - r1p0;
               t = Math.log(Math.abs(1.0 / absP0)) / r1;
               double log;
               double logStart = log = Math.log(Math.abs(1.0 / c2));
               // log stands for r1 t; six fixed-point passes of r1 t = ln(1/|c2|) - ln(t) estimate
               // when the c2 t e^(r1 t) term alone reaches 1.
               for (int i = 0; i < 6; i++) {
                  log = logStart - Math.log(Math.abs(log / r1));
               }
               double t2 = log / r1;
               if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                  if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                     t = Math.max(t, t2);
                  }
               } else {
                  t = t2;
               }
               // Peak time, where the derivative of (p0 + c2 t) e^(r1 t) is zero.
               double tInflection = -(r1p0 + c2) / (r1 * c2);
               double r1tInflection = r1 * tInflection;
               double term1 = Math.exp(r1tInflection) * absP0;
               double valueAtInflection = Math.exp(r1tInflection) * (c2 * tInflection) + term1;
               if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                  if (tInflection > 0.0 && -valueAtInflection < 1.0) {
                     t = c2 < 0.0 && absP0 > 0.0 ? 0.0 : t;
                  } else {
                     // Starts from the zero of the second derivative, with criticalOffset 1 so
                     // that Newton solves x(t) = -1 instead of +1.
                     t = -(2.0 / r1) - absP0 / c2;
                     criticalOffset = 1.0;
                  }
               }
               int i = 0;
               while (step > 0.001 && i < 100) {
                  i++;
                  double r1t = r1 * t;
                  double next = t - (Math.exp(r1t) * (c2 * t + absP0) + criticalOffset)
                        / (Math.exp(r1t) * ((r1t + 1.0) * c2 + r1p0));
                  step = Math.abs(t - next);
                  t = next;
               }
            }
            // Seconds truncate to milliseconds, which become nanoseconds below; the 0.475 s
            // example gives 474 ms.
            millis = (long)(t * 1000.0);
         }
      }
      return millis * 1000000L;
   }
}
