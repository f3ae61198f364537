/*
 * Builds, once at class load, a fixed list of OperatorRule entries that pair operator names with
 * the checks a function declared under them must pass. Most rules name one operator, some cover a
 * collection of names, and the last has no name and carries a regex constant instead. Every rule
 * starts with a member-kind check, and only equals demands a member rather than also allowing
 * extensions. Set, equals, and inc and dec also get an additional check.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Rules that operator functions are checked against, keyed by their names.
 */
public abstract class ValidationRules {

	/**
	 * Holds 19 rules in the order listed below.
	 */
	public static final List<OperatorRule> validators;

	static {

		// Unlike the other count checks, this one is built from a message string and then given
		// its expected count of 2; only the provideDelegate rule uses it.
		ParameterCountCheck exactlyTwoParameters = new ParameterCountCheck("must have exactly 2 value parameters");
		exactlyTwoParameters.expectedCount = 2;

		// Parameter counts differ by operator: get takes 1, set 2, getValue 2, setValue 3 and
		// provideDelegate 2. The three delegate rules also need the no-defaults-or-varargs check
		// and IS_KPROPERTY. Contains and hasNext add ReturnsBooleanCheck, compareTo adds
		// ReturnsIntCheck, and assignment operators add ReturnsUnitCheck. The last rule passes
		// null in place of a name and gives OperatorNames.COMPONENT_REGEX instead.
		List rules = CollectionUtilsKt.listOfArray(
			new OperatorRule[]{

				new OperatorRule(OperatorNames.GET,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, new ParameterCountCheck(1)}
				),

				new OperatorRule(OperatorNames.SET,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, new ParameterCountCheck(2)},
					AdditionalChecks.FOR_SET
				),

				new OperatorRule(OperatorNames.GET_VALUE,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ParameterChecks.NO_DEFAULT_AND_VARARGS, new ParameterCountCheck(2), ParameterChecks.IS_KPROPERTY}
				),

				new OperatorRule(OperatorNames.SET_VALUE,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ParameterChecks.NO_DEFAULT_AND_VARARGS, new ParameterCountCheck(3), ParameterChecks.IS_KPROPERTY}
				),

				new OperatorRule(OperatorNames.PROVIDE_DELEGATE,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ParameterChecks.NO_DEFAULT_AND_VARARGS, exactlyTwoParameters, ParameterChecks.IS_KPROPERTY}
				),

				new OperatorRule(OperatorNames.INVOKE,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION}
				),

				new OperatorRule(OperatorNames.CONTAINS,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ValueParameterChecks.SINGLE_VALUE_PARAMETER, ParameterChecks.NO_DEFAULT_AND_VARARGS, ReturnsBooleanCheck.INSTANCE}
				),

				new OperatorRule(OperatorNames.ITERATOR,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ValueParameterChecks.NO_VALUE_PARAMETERS}
				),

				new OperatorRule(OperatorNames.NEXT,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ValueParameterChecks.NO_VALUE_PARAMETERS}
				),

				new OperatorRule(OperatorNames.HAS_NEXT,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ValueParameterChecks.NO_VALUE_PARAMETERS, ReturnsBooleanCheck.INSTANCE}
				),

				new OperatorRule(OperatorNames.RANGE_TO,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ValueParameterChecks.SINGLE_VALUE_PARAMETER, ParameterChecks.NO_DEFAULT_AND_VARARGS}
				),

				new OperatorRule(OperatorNames.RANGE_UNTIL,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ValueParameterChecks.SINGLE_VALUE_PARAMETER, ParameterChecks.NO_DEFAULT_AND_VARARGS}
				),

				new OperatorRule(OperatorNames.EQUALS,
					new RuleCheck[]{MemberKindChecks.MEMBER},
					AdditionalChecks.FOR_EQUALS
				),

				new OperatorRule(OperatorNames.COMPARE_TO,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ReturnsIntCheck.INSTANCE, ValueParameterChecks.SINGLE_VALUE_PARAMETER, ParameterChecks.NO_DEFAULT_AND_VARARGS}
				),

				new OperatorRule((Collection) OperatorNames.BINARY_OPERATION_NAMES,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ValueParameterChecks.SINGLE_VALUE_PARAMETER, ParameterChecks.NO_DEFAULT_AND_VARARGS}
				),

				new OperatorRule((Collection) OperatorNames.SIMPLE_UNARY_OPERATION_NAMES,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ValueParameterChecks.NO_VALUE_PARAMETERS}
				),

				new OperatorRule((Collection) CollectionUtilsKt.listOfArray(new Name[]{OperatorNames.INC, OperatorNames.DEC}),
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION},
					AdditionalChecks.FOR_INC_DEC
				),

				new OperatorRule((Collection) OperatorNames.ASSIGNMENT_OPERATIONS,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ReturnsUnitCheck.INSTANCE, ValueParameterChecks.SINGLE_VALUE_PARAMETER, ParameterChecks.NO_DEFAULT_AND_VARARGS}
				),

				new OperatorRule(null, OperatorNames.COMPONENT_REGEX, null, DefaultAdditionalChecks.NO_EXTRA_CHECK,
					new RuleCheck[]{MemberKindChecks.MEMBER_OR_EXTENSION, ValueParameterChecks.NO_VALUE_PARAMETERS}
				)
			}
		);

		validators = rules;
	}
}
