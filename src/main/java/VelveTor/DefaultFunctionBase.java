package VelveTor;

/**
 * Base of the default function.
 */
class DefaultFunctionBase
{
}
