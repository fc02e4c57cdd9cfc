package VelveTor;

public interface RelationVisitor
{
	/**
	 * Called for each relation reached, with the columns and options in effect.
	 */
	public void visit( QueryScope scope, RelationNode relation, ColumnSet columns, RelationOptions options );

	/**
	 * Called when handling a relation fails, with the error.
	 */
	public void visitFailed( QueryScope scope, RelationNode relation, ColumnSet columns, DriverException error, boolean[] flags );
}
