/*
 * Mirrors a packed 6-byte native record of two 3-byte arrays for JNA calls; the Pointer
 * constructor copies them from offsets 0 and 3.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_FingerAmputationStructure extends Structure {

    public GBAN2K_FingerAmputationStructure() {
        super();
        setAlignType(Structure.ALIGN_NONE);
        // JNA sizes inline array fields from these lengths, so they must be set here before the
        // structure is laid out.
        fing_id= new byte[3];
        amp_code = new byte[3];
    }

    @Override
    public Pointer getPointer() {
        write();
        return super.getPointer();
    }

    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("fing_id", "amp_code");
    }

    public byte[] fing_id;
    public byte[] amp_code;


    public GBAN2K_FingerAmputationStructure(Pointer p) {
        this();
        if (p == Pointer.NULL) return;
        int offset = 0;
        this.fing_id = p.getByteArray(offset,3); offset +=3;
        this.amp_code = p.getByteArray(offset,3);
    }
}
