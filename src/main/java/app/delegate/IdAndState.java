/*
 * Pairs a work id with a state stored as an index into WorkInfo.State, and gives value equality on
 * both plus a readable form that prints the state's enum name.
 */
package app.delegate;

import androidx.work.WorkInfo;
import kotlin.jvm.internal.Intrinsics;

public final class IdAndState
{
    public String id;
    public int state;


    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof IdAndState))
        {
            return false;
        }

        IdAndState that = (IdAndState) other;
        String otherID  = that.id;


        // Intrinsics.areEqual treats two null ids as equal and never calls equals on a null id.
        if (!Intrinsics.areEqual(this.id, otherID))
        {
            return false;
        }

        return this.state == that.state;
    }

    @Override
    public final int hashCode()
    {
        int compute = java.util.Objects.hashCode(this.id);
        int result  = compute * 31;
        // state must be a valid ordinal of WorkInfo.State; any other value throws
        // ArrayIndexOutOfBoundsException here and in toString.
        return result + WorkInfo.State.values()[this.state].hashCode();
    }


    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("IdAndState(id=");
        builder.append(this.id);
        builder.append(", state=");
        builder.append(WorkInfo.State.values()[this.state].name());
        builder.append(")");

        return builder.toString();
    }
}
