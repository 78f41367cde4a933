/*
 * Mirrors a packed native pair of a 4-byte count and a native pointer for JNA calls. The Pointer
 * constructor copies the count from offset 0 and the address from offset 4, leaving the pointed-to
 * memory unread.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_FourFingersQualitiesStructure extends Structure {

    public GBAN2K_FourFingersQualitiesStructure() {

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
        return Arrays.asList("num_fingers", "fingers");
    }

    public int num_fingers;

    public Pointer fingers;

    public GBAN2K_FourFingersQualitiesStructure(Pointer p) {
        this();
        if (p == Pointer.NULL) return;
        int offset = 0;
        this.num_fingers = p.getInt(offset); offset +=4;
        this.fingers = p.getPointer(offset);
    }
}
