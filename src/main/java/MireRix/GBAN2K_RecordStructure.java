/*
 * Mirrors a packed native record of five 4-byte integers, a native pointer and a last integer, for
 * JNA calls. The Pointer constructor walks the layout by hand, so its offset steps must follow the
 * order in getFieldOrder.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_RecordStructure extends Structure {

    public GBAN2K_RecordStructure() {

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
        return Arrays.asList("type", "total_bytes", "num_bytes", "num_fields", "alloc_fields", "fields", "fs_char");
    }
    public int type;
    public int total_bytes;
    public int num_bytes;
    public int num_fields;
    public int alloc_fields;
    public Pointer fields;
    public int fs_char;

    public GBAN2K_RecordStructure(Pointer p) {
        this();

        if (p == Pointer.NULL) return;
        int offset = 0;
        this.type = p.getInt(offset); offset+=4;
        this.total_bytes = p.getInt(offset); offset+=4;
        this.num_bytes = p.getInt(offset); offset+=4;
        this.num_fields = p.getInt(offset); offset+=4;
        this.alloc_fields = p.getInt(offset); offset+=4;
        // The pointer starts at offset 20, so the trailing int lands at 28 on 64-bit and 24 on
        // 32-bit platforms.
        this.fields = p.getPointer(offset); offset+=Pointer.SIZE ;
        this.fs_char = p.getInt(offset);

    }

}
