package VelveTor;

/**
 * The scope of a query block whose relations a RelationVisitor is shown.
 */
public class QueryScope
{
}
