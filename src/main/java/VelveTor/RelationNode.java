package VelveTor;

/**
 * A relation in FROM: a table, a join of two relations, or a relation in parentheses under an
 * optional alias.
 */
public class RelationNode
	extends ExpressionNode
{
	private ObjectName table;
	private String alias;
	private RelationNode inner;
	private RelationNode left;
	private RelationNode right;
	private JoinType joinType;
	private Expression condition;

	public RelationNode( ObjectName table, String alias )
	{
		this.table = table;
		this.alias = alias;
	}

	/**
	 * Wraps a relation in parentheses.
	 */
	public RelationNode( String alias, RelationNode inner )
	{
		// A wrapped relation has no table.
		this.alias = alias;
		this.inner = inner;
	}

	/**
	 * A join has no table or alias of its own.
	 */
	RelationNode( RelationNode left, RelationNode right, JoinType joinType, Expression condition )
	{
		this.left = left;
		this.right = right;
		this.joinType = joinType;
		this.condition = condition;
	}

	/**
	 * True for a join of two relations.
	 */
	public boolean isComposite()
	{
		// Whether a relation is a join is judged by left alone.
		return left != null;
	}

	public ObjectName getTable()
	{
		return table;
	}

	public String getAlias()
	{
		return alias;
	}

	public RelationNode getInner()
	{
		return inner;
	}

	public RelationNode getLeft()
	{
		return left;
	}

	public RelationNode getRight()
	{
		return right;
	}

	public JoinType getJoinType()
	{
		return joinType;
	}

	public Expression getCondition()
	{
		return condition;
	}

	@Override
	public String toString()
	{
		// A join prints its sides and join type, but not its condition.
		if( isComposite() )
			return left + " " + joinType + " JOIN " + right;
		if( inner != null )
			return "(" + inner + ")" + ( alias == null ? "" : " " + alias );
		// Only the table part prints, so ObjectName("s", "t") with alias "x" gives "t x".
		return table.getTableName() + ( alias == null ? "" : " " + alias );
	}
}
