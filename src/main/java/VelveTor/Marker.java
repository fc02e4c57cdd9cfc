package VelveTor;

/**
 * Empty interface carrying no members.
 */
interface Marker
{
}
