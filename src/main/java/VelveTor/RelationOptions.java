package VelveTor;

/**
 * Options in effect for a relation shown to a RelationVisitor.
 */
public class RelationOptions
{
}
