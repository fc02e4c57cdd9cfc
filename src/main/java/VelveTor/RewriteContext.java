package VelveTor;

/**
 * What a rewrite pass shares between its rewriters.
 */
public class RewriteContext
{
}
