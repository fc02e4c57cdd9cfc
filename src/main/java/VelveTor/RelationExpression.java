package VelveTor;

/**
 * A node that combines relations: a join pair or a join list.
 */
public interface RelationExpression
{
}
