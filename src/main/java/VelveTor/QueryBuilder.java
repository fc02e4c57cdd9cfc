package VelveTor;

/**
 * Base of the builders that turn a statement into an API request.
 */
public abstract class QueryBuilder
{
}
