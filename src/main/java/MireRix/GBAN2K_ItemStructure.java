/*
 * Mirrors a packed native record of three 4-byte integers, a native pointer and a final integer,
 * for JNA calls. The Pointer constructor reads them in order, stepping over the pointer by
 * Pointer.SIZE.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_ItemStructure extends Structure {

    public GBAN2K_ItemStructure() {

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
        return Arrays.asList("num_bytes", "num_chars", "alloc_chars", "value", "us_char");
    }

    public int num_bytes;
    public int num_chars;
    public int alloc_chars;
    public Pointer value;
    public int us_char;

    public GBAN2K_ItemStructure(Pointer p) {
        this();

        if (p == Pointer.NULL) return;
        int offset = 0;
        this.num_bytes = p.getInt(offset); offset+=4;
        this.num_chars = p.getInt(offset); offset+=4;
        this.alloc_chars = p.getInt(offset); offset+=4;
        this.value = p.getPointer(offset); offset+=Pointer.SIZE ;
        // The last int sits at offset 20 with 8-byte pointers and at 16 with 4-byte ones.
        this.us_char = p.getInt(offset);

    }
}
