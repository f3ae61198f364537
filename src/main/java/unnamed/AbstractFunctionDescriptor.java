/*
 * Answers the function-descriptor queries from two abstract sources: getFunctionData gives the
 * external and inline flags, getFunctionBody gives visibility and the actual flag, and the
 * remaining flags are fixed.
 */
package unnamed;

public abstract class AbstractFunctionDescriptor extends AbstractDescriptor implements FunctionDescriptor3, DeclarationDescriptor
{
	@Override
	public final boolean isExternal()
	{
		return getFunctionData().external;
	}

	@Override
	public final boolean isInfix()
	{
		// The result is discarded and the answer is always false, but the subclass's
		// getFunctionData still runs first, as it does in isOperator and isSuspend.
		getFunctionData();

		return false;
	}

	@Override
	public final boolean isInline()
	{
		return getFunctionData().inline;
	}

	@Override
	public final boolean isOperator()
	{
		getFunctionData();

		return false;
	}

	@Override
	public final boolean isSuspend()
	{
		getFunctionData();

		return false;
	}

	@Override
	public final ContainerClass getVisibility()
	{
		return getFunctionBody().visibility;
	}

	@Override
	public final ReflectiveCallable getExtensionReceiverParameter()
	{
		return null;
	}

	@Override
	public final boolean isActual()
	{
		return getFunctionBody().isActual();
	}

	public abstract FunctionData getFunctionData();

	public abstract PropertyBase getFunctionBody();
}
