/*
 * Each instance is built for one variant number, and its tag is set afterwards. When invoked with
 * a builder, it picks the case for its variant, issues one to four parameter, returns or
 * returnsPrimitive calls on that builder, then returns Unit. Many variants share identical call
 * sequences. Every parameter and returns call passes the same tag string as its first argument.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a function enhancement builder for the function named by {@link #tag};
 * {@link #variant} selects which parameter and return qualifiers are applied.
 */
public final class CommandLambda implements Function1 {
    /**
     * Read on every invoke rather than copied at construction, so it must be assigned before the
     * first call and a later change affects later calls; a null tag is passed on unchanged.
     */
    public String tag;
    /**
     * Fixed at construction; values 0 through 28 select their own case, and any other value,
     * negative included, falls to the default case.
     */
    public final int variant;

    /**
     * Leaves tag null until a caller assigns it.
     */
    public CommandLambda(int i) {
        this.variant = i;
    }

    /**
     * Each case casts its argument to FunctionEnhancementBuilder, so any other type throws
     * ClassCastException; a null argument passes the cast and then makes getClass throw
     * NullPointerException before any builder call.
     */
    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit2 = Unit.INSTANCE;
        String str = this.tag;
        // The qualifier count per call is the number of arguments after the tag: for example,
        // variant 11 gives one parameter call with three NOT_PLATFORM qualifiers, while variant 27
        // gives two parameter calls with one each.
        switch (i) {
            // Variant 0 makes one parameter call carrying two NOT_PLATFORM qualifiers and no
            // return call.
            case 0:
                FunctionEnhancementBuilder builder = (FunctionEnhancementBuilder) obj;
                builder.getClass();
                builder.parameter(str, EnhancementQualifiers.NOT_PLATFORM, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            // Variants 1, 2, 5, 6 and 25 all issue the same single parameter call with one
            // NOT_PLATFORM qualifier.
            case 1:
                FunctionEnhancementBuilder builder2 = (FunctionEnhancementBuilder) obj;
                builder2.getClass();
                builder2.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            case 2:
                FunctionEnhancementBuilder builder3 = (FunctionEnhancementBuilder) obj;
                builder3.getClass();
                builder3.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            // Variants 3, 4, 7, 8, 9 and 10 all issue only a returns call with one NOT_PLATFORM
            // qualifier.
            case 3:
                FunctionEnhancementBuilder builder4 = (FunctionEnhancementBuilder) obj;
                builder4.getClass();
                builder4.returns(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            case 4:
                FunctionEnhancementBuilder builder5 = (FunctionEnhancementBuilder) obj;
                builder5.getClass();
                builder5.returns(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            case 5:
                FunctionEnhancementBuilder builder6 = (FunctionEnhancementBuilder) obj;
                builder6.getClass();
                builder6.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            case 6:
                FunctionEnhancementBuilder builder7 = (FunctionEnhancementBuilder) obj;
                builder7.getClass();
                builder7.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            case 7:
                FunctionEnhancementBuilder builder8 = (FunctionEnhancementBuilder) obj;
                builder8.getClass();
                builder8.returns(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            case 8:
                FunctionEnhancementBuilder builder9 = (FunctionEnhancementBuilder) obj;
                builder9.getClass();
                builder9.returns(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            case 9:
                FunctionEnhancementBuilder builder10 = (FunctionEnhancementBuilder) obj;
                builder10.getClass();
                builder10.returns(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            case 10:
                FunctionEnhancementBuilder builder11 = (FunctionEnhancementBuilder) obj;
                builder11.getClass();
                builder11.returns(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            // Variants 11 and 15 differ only in qualifier count: three NOT_PLATFORM qualifiers
            // here, four in variant 15.
            case 11:
                FunctionEnhancementBuilder builder12 = (FunctionEnhancementBuilder) obj;
                builder12.getClass();
                builder12.parameter(str, EnhancementQualifiers.NOT_PLATFORM, EnhancementQualifiers.NOT_PLATFORM, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            // Variants 12, 13, 16 and 18 match: two parameter calls with one NOT_PLATFORM
            // qualifier each, then a NULLABLE return, in that order.
            case 12:
                FunctionEnhancementBuilder builder13 = (FunctionEnhancementBuilder) obj;
                builder13.getClass();
                builder13.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder13.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder13.returns(str, EnhancementQualifiers.NULLABLE);
                return unit2;
            case 13:
                FunctionEnhancementBuilder builder14 = (FunctionEnhancementBuilder) obj;
                builder14.getClass();
                builder14.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder14.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder14.returns(str, EnhancementQualifiers.NULLABLE);
                return unit2;
            // Variant 14 is the longest sequence: three parameter calls, then a primitive BOOLEAN
            // return, which takes no tag.
            case 14:
                FunctionEnhancementBuilder builder15 = (FunctionEnhancementBuilder) obj;
                builder15.getClass();
                builder15.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder15.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder15.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder15.returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return unit2;
            case 15:
                FunctionEnhancementBuilder builder16 = (FunctionEnhancementBuilder) obj;
                builder16.getClass();
                builder16.parameter(str, EnhancementQualifiers.NOT_PLATFORM, EnhancementQualifiers.NOT_PLATFORM, EnhancementQualifiers.NOT_PLATFORM, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            case 16:
                FunctionEnhancementBuilder builder17 = (FunctionEnhancementBuilder) obj;
                builder17.getClass();
                builder17.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder17.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder17.returns(str, EnhancementQualifiers.NULLABLE);
                return unit2;
            // Variant 17 puts both qualifiers on one parameter call, unlike variant 24, which
            // makes two parameter calls before the BOOLEAN return.
            case 17:
                FunctionEnhancementBuilder builder18 = (FunctionEnhancementBuilder) obj;
                builder18.getClass();
                builder18.parameter(str, EnhancementQualifiers.NOT_PLATFORM, EnhancementQualifiers.NOT_PLATFORM);
                builder18.returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return unit2;
            case 18:
                FunctionEnhancementBuilder builder19 = (FunctionEnhancementBuilder) obj;
                builder19.getClass();
                builder19.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder19.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder19.returns(str, EnhancementQualifiers.NULLABLE);
                return unit2;
            // Variant 19 returns with NOT_PLATFORM then NOT_NULLABLE; variant 20 keeps only
            // NOT_NULLABLE, and variant 22 only NULLABLE.
            case 19:
                FunctionEnhancementBuilder builder20 = (FunctionEnhancementBuilder) obj;
                builder20.getClass();
                builder20.returns(str, EnhancementQualifiers.NOT_PLATFORM, EnhancementQualifiers.NOT_NULLABLE);
                return unit2;
            case 20:
                FunctionEnhancementBuilder builder21 = (FunctionEnhancementBuilder) obj;
                builder21.getClass();
                builder21.returns(str, EnhancementQualifiers.NOT_NULLABLE);
                return unit2;
            // Variant 21 is the only case that puts NOT_NULLABLE on a parameter.
            case 21:
                FunctionEnhancementBuilder builder22 = (FunctionEnhancementBuilder) obj;
                builder22.getClass();
                builder22.parameter(str, EnhancementQualifiers.NOT_PLATFORM, EnhancementQualifiers.NOT_NULLABLE);
                return unit2;
            case 22:
                FunctionEnhancementBuilder builder23 = (FunctionEnhancementBuilder) obj;
                builder23.getClass();
                builder23.returns(str, EnhancementQualifiers.NULLABLE);
                return unit2;
            // Variant 23 is variant 24 with one parameter call fewer before the BOOLEAN return.
            case 23:
                FunctionEnhancementBuilder builder24 = (FunctionEnhancementBuilder) obj;
                builder24.getClass();
                builder24.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder24.returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return unit2;
            case 24:
                FunctionEnhancementBuilder builder25 = (FunctionEnhancementBuilder) obj;
                builder25.getClass();
                builder25.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder25.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder25.returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return unit2;
            case 25:
                FunctionEnhancementBuilder builder26 = (FunctionEnhancementBuilder) obj;
                builder26.getClass();
                builder26.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            // Variant 26 returns with two NOT_PLATFORM qualifiers in one call, the return-side
            // twin of variant 0.
            case 26:
                FunctionEnhancementBuilder builder27 = (FunctionEnhancementBuilder) obj;
                builder27.getClass();
                builder27.returns(str, EnhancementQualifiers.NOT_PLATFORM, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            // Variant 27 has two parameter calls and no return call; variant 28 pairs one
            // parameter call with a NOT_PLATFORM return.
            case 27:
                FunctionEnhancementBuilder builder28 = (FunctionEnhancementBuilder) obj;
                builder28.getClass();
                builder28.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder28.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            case 28:
                FunctionEnhancementBuilder builder29 = (FunctionEnhancementBuilder) obj;
                builder29.getClass();
                builder29.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder29.returns(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
            // Every variant outside 0 to 28 lands here: two parameter calls and a NOT_PLATFORM
            // return, each with one NOT_PLATFORM qualifier.
            default:
                FunctionEnhancementBuilder builder30 = (FunctionEnhancementBuilder) obj;
                builder30.getClass();
                builder30.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder30.parameter(str, EnhancementQualifiers.NOT_PLATFORM);
                builder30.returns(str, EnhancementQualifiers.NOT_PLATFORM);
                return unit2;
        }
    }
}
