package VelveTor;

/**
 * The context of a SQL session, a kind of DataContext.
 */
class SqlContext extends DataContext {
}
