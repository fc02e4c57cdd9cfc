package VelveTor;

/**
 * Base of the expressions of a statement.
 */
public class Expression
{
}
