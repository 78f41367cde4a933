/*
 * Mirrors a packed 19-byte native record of four byte arrays sized 3, 4, 6 and 6, for JNA calls.
 * The no-argument constructor allocates them so JNA can compute the size, and the Pointer
 * constructor copies slices from offsets 0, 3, 7 and 13.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_PalmQualityStructure extends Structure {

    public GBAN2K_PalmQualityStructure() {

        super();
        setAlignType(Structure.ALIGN_NONE);
        PalmID = new byte[3];
        quality = new byte[4];
        Vendor_ID = new byte[6];
        Algorithm_ID =new byte[6];
    }

    @Override
    public Pointer getPointer() {
        write();
        return super.getPointer();
    }

    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("PalmID", "quality", "Vendor_ID", "Algorithm_ID");
    }

    public byte[] PalmID;
    public byte[] quality;
    public byte[] Vendor_ID;
    public byte[] Algorithm_ID ;



    public GBAN2K_PalmQualityStructure(Pointer p) {
        this();
        // A null address keeps the zero-filled arrays set up by this().
        if (p == Pointer.NULL) return;
        int offset = 0;
        this.PalmID = p.getByteArray(offset,3 ); offset +=3;
        this.quality = p.getByteArray(offset,4 ); offset +=4;
        this.Vendor_ID = p.getByteArray(offset,6 ); offset +=6;
        this.Algorithm_ID = p.getByteArray(offset,6 );
    }

}
