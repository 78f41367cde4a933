/*
 * Mirrors a packed native record of three 4-byte integers, a native pointer and a last integer,
 * for JNA calls. getPointer writes current field values out before returning the address, and the
 * Pointer constructor reads them back from fixed offsets.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_SubfieldStructure extends Structure {




    public GBAN2K_SubfieldStructure() {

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
        return Arrays.asList("num_bytes", "num_items", "alloc_items", "items", "rs_char");
    }

    public int num_bytes;
    public int num_items;
    public int alloc_items;
    public Pointer items;
    public int rs_char;



    public GBAN2K_SubfieldStructure(Pointer p) {
        this();

        // With a null address every field stays zero or null.
        if (p == Pointer.NULL) return;
        int offset = 0;
        this.num_bytes = p.getInt(offset); offset+=4;
        this.num_items = p.getInt(offset); offset+=4;
        this.alloc_items = p.getInt(offset); offset+=4;
        this.items = p.getPointer(offset); offset+=Pointer.SIZE ;
        this.rs_char = p.getInt(offset);

    }



}
