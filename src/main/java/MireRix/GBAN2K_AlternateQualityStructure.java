/*
 * Mirrors a packed native record of four fixed-length byte arrays, 19 bytes in all, for exchange
 * with native code through JNA. The no-argument constructor sizes the arrays, and the Pointer
 * constructor copies each slice from offsets 0, 3, 7 and 13.
 */
package MireRix;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class GBAN2K_AlternateQualityStructure extends Structure {


    public GBAN2K_AlternateQualityStructure() {

        super();
        setAlignType(Structure.ALIGN_NONE);
        // Inline array fields must be allocated before JNA lays out the structure, because their
        // lengths fix the native size.
        fing_id = new byte[3];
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
        return Arrays.asList("fing_id", "quality", "Vendor_ID", "Algorithm_ID");
    }


    public byte[] fing_id;
    public byte[] quality;
    public byte[] Vendor_ID;
    public byte[] Algorithm_ID ;


    public GBAN2K_AlternateQualityStructure(Pointer p) {
        this();
        if (p == Pointer.NULL) return;
        int offset = 0;
        this.fing_id = p.getByteArray(offset,3 ); offset +=3;
        this.quality = p.getByteArray(offset,4 ); offset +=4;
        this.Vendor_ID = p.getByteArray(offset,6 ); offset +=6;
        this.Algorithm_ID = p.getByteArray(offset,6 );
    }
}
