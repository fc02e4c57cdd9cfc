package VelveTor;

/**
 * Helper class for configuration entry storage.
 */
class ConfigEntry
{
    /**
     * Configuration entry name.
     */
    public String name;

    /**
     * Configuration entry description.
     */
    public String description;

    /**
     * Configuration entry label.
     */
    public String label;

    /**
     * Configuration entry default value.
     */
    public String defaultValue;

    /**
     * Configuration entry type.
     */
    public String type;

    /**
     * Required flag.
     */
    public boolean required;

    /**
     * True if entry is read only.
     */
    public boolean readOnly;
}
