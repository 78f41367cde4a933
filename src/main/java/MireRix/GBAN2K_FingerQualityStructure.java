/*
 * Mirrors a packed 5-byte native record, a 3-byte array then a 2-byte array, for JNA calls. The
 * no-argument constructor fixes the array lengths that set the native size, and the Pointer
 * constructor copies the slices at offsets 0 and 3.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_FingerQualityStructure extends Structure {

    public GBAN2K_FingerQualityStructure() {

        super();
        setAlignType(Structure.ALIGN_NONE);
        fing_id = new byte[3];
        quality = new byte[2];
    }

    @Override
    public Pointer getPointer() {
        write();
        return super.getPointer();
    }

    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("fing_id", "quality");
    }

    public byte[] fing_id;
    public byte[] quality;

    public GBAN2K_FingerQualityStructure(Pointer p) {
        this();
        if (p == Pointer.NULL) return;
        int offset = 0;
        this.fing_id = p.getByteArray(offset,3 ); offset +=3;
        this.quality = p.getByteArray(offset,2);
    }
}
