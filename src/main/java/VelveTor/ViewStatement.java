package VelveTor;

/**
 * A statement on a view: CREATE, ALTER or DROP; the parts it does not have are null.
 */
public class ViewStatement
{
	private final ViewDefinition createView;
	private final ViewDefinition alterView;
	private final DropTarget dropTarget;

	/**
	 * StatementExecutor takes any set create or alter part as a local view, whatever else is set.
	 */
	public ViewStatement( ViewDefinition createView, ViewDefinition alterView, DropTarget dropTarget )
	{
		this.createView = createView;
		this.alterView = alterView;
		this.dropTarget = dropTarget;
	}

	public ViewDefinition getCreateView()
	{
		return createView;
	}

	public ViewDefinition getAlterView()
	{
		return alterView;
	}

	public DropTarget getDropTarget()
	{
		return dropTarget;
	}
}
