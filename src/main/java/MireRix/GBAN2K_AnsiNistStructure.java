/*
 * Mirrors a packed native header of four 4-byte integers followed by a native pointer, for JNA
 * calls. getPointer writes the Java fields out first, and the Pointer constructor reads them back
 * from offsets 0, 4, 8, 12 and 16.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_AnsiNistStructure extends Structure {


    public GBAN2K_AnsiNistStructure() {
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
        return Arrays.asList("version", "num_bytes", "num_records", "alloc_records", "records");
    }

    public int version;
    public int num_bytes;
    public int num_records;
    public int alloc_records;
    public Pointer records;

    public GBAN2K_AnsiNistStructure(Pointer p) {
        this();
        // A null address leaves every field at its Java default of zero or null.
        if (p == Pointer.NULL) return;
        int offset = 0;
        this.version = p.getInt(offset); offset +=4;
        this.num_bytes = p.getInt(offset); offset +=4;
        this.num_records = p.getInt(offset); offset +=4;
        this.alloc_records = p.getInt(offset); offset +=4;
        this.records = p.getPointer(offset);
    }
}
