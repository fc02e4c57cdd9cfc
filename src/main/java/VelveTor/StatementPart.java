package VelveTor;

/**
 * Base of statements and of the parts they are made of.
 */
public class StatementPart
{
}
