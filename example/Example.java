import MireRix.*;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;

/**
 * Lays native memory out as the native library would hand it (packed, no padding),
 * reads it through the structures from the top pointer down, then hands a structure
 * filled in Java to "native" memory and reads it back.
 */
public class Example {

    public static void main(String[] args) {
        int P = Pointer.SIZE;
        Memory m = new Memory(512);
        m.clear();
        // Transaction: version, num_bytes, num_records, alloc_records, records.
        m.setInt(0, 400); m.setInt(4, 300); m.setInt(8, 1); m.setInt(12, 1);
        m.setPointer(16, m.share(32));
        m.setPointer(32, m.share(48));
        // Record: type, total_bytes, num_bytes, num_fields, alloc_fields, fields, fs_char.
        m.setInt(48, 2); m.setInt(52, 90); m.setInt(56, 80); m.setInt(60, 1); m.setInt(64, 1);
        m.setPointer(68, m.share(96)); m.setInt(68 + P, 0x1E);
        m.setPointer(96, m.share(112));
        // Field: id, record_type, field_int, num_bytes, num_subfields, alloc_subfields, subfields, gs_char.
        m.setPointer(112, m.share(288));
        m.setInt(112 + P, 2); m.setInt(116 + P, 1); m.setInt(120 + P, 20); m.setInt(124 + P, 1); m.setInt(128 + P, 1);
        m.setPointer(132 + P, m.share(160)); m.setInt(132 + 2 * P, 0x1D);
        m.setPointer(160, m.share(176));
        // Subfield: num_bytes, num_items, alloc_items, items, rs_char; then its two items.
        m.setInt(176, 5); m.setInt(180, 2); m.setInt(184, 2);
        m.setPointer(188, m.share(208)); m.setInt(188 + P, 0x1F);
        String[] values = {"AB", "CD"};
        for (int i = 0; i < 2; i++) {
            int item = 224 + 32 * i;
            m.setPointer(208 + i * P, m.share(item));
            m.setInt(item, 2); m.setInt(item + 4, 2); m.setInt(item + 8, 3);
            m.setPointer(item + 12, m.share(304 + 8 * i)); m.setInt(item + 12 + P, 0x1F);
            m.setString(304 + 8 * i, values[i]);
        }
        m.setString(288, "2.001");
        // Finger amputations: num_fingers, fingers -> two packed 6-byte entries.
        m.setInt(400, 2); m.setPointer(404, m.share(416));
        m.write(416, ("07\0XX\0" + "08\0UP\0").getBytes(), 0, 12);

        GBAN2K_AnsiNistStructure t = new GBAN2K_AnsiNistStructure(m);
        System.out.println("transaction: version " + t.version + ", " + t.num_bytes + " bytes, " + t.num_records + " record(s)");
        GBAN2K_RecordStructure r = new GBAN2K_RecordStructure(t.records.getPointer(0));
        System.out.println(" record: type " + r.type + ", " + r.num_fields + " field(s), fs_char " + r.fs_char);
        GBAN2K_FieldStructure f = new GBAN2K_FieldStructure(r.fields.getPointer(0));
        System.out.println("  field " + f.id.getString(0) + ": " + f.num_subfields + " subfield(s), gs_char " + f.gs_char);
        GBAN2K_SubfieldStructure s = new GBAN2K_SubfieldStructure(f.subfields.getPointer(0));
        System.out.println("   subfield: " + s.num_items + " item(s), rs_char " + s.rs_char);
        for (int i = 0; i < s.num_items; i++) {
            GBAN2K_ItemStructure item = new GBAN2K_ItemStructure(s.items.getPointer(i * P));
            System.out.println("    item " + i + ": " + item.value.getString(0) + ", us_char " + item.us_char);
        }

        GBAN2K_FingerAmputionsList amputations = new GBAN2K_FingerAmputionsList(m.share(400));
        for (int i = 0; i < amputations.num_fingers; i++) {
            GBAN2K_FingerAmputationStructure a = new GBAN2K_FingerAmputationStructure(amputations.fingers.share(6 * i));
            System.out.println("amputation: finger " + new String(a.fing_id).trim() + ", code " + new String(a.amp_code).trim());
        }

        GBAN2K_FingerQualityStructure q = new GBAN2K_FingerQualityStructure();
        q.fing_id = "02\0".getBytes();
        q.quality = "A\0".getBytes();
        GBAN2K_FingerQualityStructure back = new GBAN2K_FingerQualityStructure(q.getPointer());
        System.out.println("filled in Java, read back: finger " + new String(back.fing_id).trim() + ", quality " + new String(back.quality).trim());
    }
}
