/*
 * Mirrors a packed native record that begins with a pointer and has a second pointer near its end,
 * whose widths depend on the platform, for JNA calls. The Pointer constructor walks the layout by
 * hand, advancing by Pointer.SIZE after each pointer and by 4 after each int.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_FieldStructure extends Structure {


    public GBAN2K_FieldStructure() {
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
        return Arrays.asList("id", "record_type", "field_int", "num_bytes", "num_subfields", "alloc_subfields", "subfields", "gs_char");
    }

    public Pointer id;
    public int record_type;
    public int field_int;
    public int num_bytes;
    public int num_subfields;
    public int alloc_subfields;
    public Pointer subfields;
    public int gs_char;

    public GBAN2K_FieldStructure(Pointer p) {
        this();

        if (p == Pointer.NULL) return;
        int offset = 0;
        // On a 64-bit JVM Pointer.SIZE is 8, so record_type sits at offset 8, the second pointer
        // at 28 and gs_char at 36; on 32-bit these are 4, 24 and 28.
        this.id = p.getPointer(offset); offset+=Pointer.SIZE;
        this.record_type = p.getInt(offset); offset +=4;
        this.field_int = p.getInt(offset); offset +=4;
        this.num_bytes = p.getInt(offset); offset +=4;
        this.num_subfields = p.getInt(offset); offset +=4;
        this.alloc_subfields = p.getInt(offset); offset +=4;
        this.subfields = p.getPointer(offset); offset += Pointer.SIZE;
        this.gs_char = p.getInt(offset);
    }


}
