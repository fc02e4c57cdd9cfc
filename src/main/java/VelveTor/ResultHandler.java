package VelveTor;

/**
 * Callbacks for parsed document content, one per kind of element.
 */
public interface ResultHandler {

    void onTitle(String string);

    void onText(String string);

    /**
     * i is the heading level.
     */
    void onHeading(int i, String string);

    void onLink(String string);

    void onCode(String string);
}
