/*
 * Mirrors a packed 23-byte native record of one 3-byte array and four 5-byte arrays, for JNA
 * calls. The no-argument constructor allocates each array, since JNA takes the native size from
 * their lengths.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_FingerSegmentStructure extends Structure {

    public GBAN2K_FingerSegmentStructure() {

        super();
        setAlignType(Structure.ALIGN_NONE);
        fing_id=new byte[3];
        left_bound = new byte [5];
        right_bound = new byte [5];
        top_bound = new byte [5];
        bottom_bound = new byte [5];
    }

    @Override
    public Pointer getPointer() {
        write();
        return super.getPointer();
    }

    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("fing_id", "left_bound", "right_bound", "top_bound", "bottom_bound");
    }

    public byte[] fing_id;
    public byte[] left_bound;
    public byte[] right_bound;
    public byte[] top_bound;
    public byte[] bottom_bound;

    public GBAN2K_FingerSegmentStructure(Pointer p) {
        this();
        // A null address keeps the zero-filled arrays from the no-argument constructor.
        if (p == Pointer.NULL) return;
        int offset = 0;
        // Slices start at offsets 0, 3, 8, 13 and 18, each one advancing by the previous array's
        // length.
        this.fing_id = p.getByteArray(offset,3); offset +=3;
        this.left_bound = p.getByteArray(offset,5); offset +=5;
        this.right_bound = p.getByteArray(offset,5); offset +=5;
        this.top_bound = p.getByteArray(offset,5);offset +=5;
        this.bottom_bound = p.getByteArray(offset,5);
    }
}
