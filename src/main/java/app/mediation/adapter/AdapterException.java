/*
 * A checked exception that carries a message and, optionally, the IOException that caused it.
 */
package app.mediation.adapter;

import java.io.IOException;

public class AdapterException extends Exception
{
    public AdapterException(String message)
    {
        super(message);
    }

    public AdapterException(String message, IOException e)
    {
        super(message, e);
    }
}
