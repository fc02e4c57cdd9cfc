package VelveTor;

/**
 * Unchecked error of the codecs and streams: a numeric code and message, or a wrapped cause.
 */
class ProcessingException extends RuntimeException
{
    private final int code;

    public ProcessingException(int code, String message)
    {
        super(message);
        this.code = code;
    }

    public ProcessingException(Throwable cause)
    {
        super(cause);
        // A wrapped cause has code 0, and its message comes from the cause.
        this.code = 0;
    }

    public int getCode()
    {
        return code;
    }
}
