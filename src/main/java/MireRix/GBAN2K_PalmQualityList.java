/*
 * Mirrors a packed native record of a 4-byte count followed by a native pointer, for JNA calls.
 * getFieldOrder must list the field names exactly as declared, since JNA matches them by name to
 * build the layout.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_PalmQualityList extends Structure {

    public GBAN2K_PalmQualityList() {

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
        return Arrays.asList("AlgorhythmsGBAN2K_PalmQualityListNumber", "Algorhythms");
    }
    public int AlgorhythmsGBAN2K_PalmQualityListNumber;
    public Pointer Algorhythms;

    public GBAN2K_PalmQualityList(Pointer p) {
        this();
        if (p == Pointer.NULL) return;
        int offset = 0;
        this.AlgorhythmsGBAN2K_PalmQualityListNumber = p.getInt(offset); offset +=4;
        // Only the address is copied; the memory it refers to stays unread.
        this.Algorhythms = p.getPointer(offset);
    }

}
