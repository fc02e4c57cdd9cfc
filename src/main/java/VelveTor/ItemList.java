package VelveTor;

import java.util.ArrayList;

/**
 * An ordered list of the items of a statement, such as columns or sort items.
 */
public class ItemList<T> extends ArrayList<T>
{
}
