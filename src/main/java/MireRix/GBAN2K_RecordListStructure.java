/*
 * Mirrors a packed native record of a 4-byte count and then a native pointer for JNA calls.
 * Calling getPointer first writes the Java fields into native memory, so native code sees current
 * values.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_RecordListStructure extends Structure {

    public GBAN2K_RecordListStructure() {

        super();
        setAlignType(Structure.ALIGN_NONE);
    }

    @Override
    public Pointer getPointer() {
        write();
        return super.getPointer();
    }

    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("num_records", "records");
    }

    public int num_records;
    public Pointer records;

    public GBAN2K_RecordListStructure(Pointer p) {
        this();
        if (p == Pointer.NULL) return;
        int offset = 0;
        this.num_records  = p.getInt(offset); offset +=4;
        this.records  = p.getPointer(offset);
    }
}
