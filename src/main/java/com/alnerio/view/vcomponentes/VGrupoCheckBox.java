package com.alnerio.view.vcomponentes;

import com.alnerio.model.ConverterBase;
import com.alnerio.view.abstrato.VGrupo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * A label followed by one checkbox per text. The selection is kept as one bit per box and reported
 * as a single int.
 */
public class VGrupoCheckBox extends JComponent implements VGrupo {

    private static final long serialVersionUID = 1L;
    private JComponent[] componentes;
    private int[] bitsCheck;

    /**
     * @param label     Texto que será mostrado antes do grupo de checkBox
     * @param bitsSel   Combinação de bits que representa quais checkBoxes devem ser exibidos selecionados.
     * @param checkTexto Textos de cada checkBox que serão mostrados
     */
    public VGrupoCheckBox(String label, int bitsSel, String... checkTexto) {
        // Slot 0 holds the label and the checkboxes take slots 1..n.
        componentes = new JComponent[checkTexto.length + 1];
        componentes[0] = new VLabel(label);
        // bitsSel is expanded to one bit per checkbox; bitsCheck[i] belongs to checkbox i.
        bitsCheck = ConverterBase.decToBin(bitsSel, checkTexto.length);
        for (int i = 0; i < checkTexto.length; i++) {
            JCheckBox check = new VCheckBox(checkTexto[i]);
            componentes[i + 1] = check;
            if (bitsCheck[i] == 1)
                check.setSelected(true);
            check.addActionListener(new AcaoSelecionar(i));
        }
    }

    @Override
    public JComponent[] getComponentes() {
        return componentes;
    }

    @Override
    public int getSelecionado() {
        // Rebuilds the int from the current bits, in the same form as bitsSel.
        return ConverterBase.binToDec(bitsCheck);
    }

    private class AcaoSelecionar implements ActionListener {

        private int i;

        public AcaoSelecionar(int i) {
            this.i = i;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Each action event flips the bit, so the bits track clicks; setSelected called from
            // code fires no action and leaves them unchanged.
            bitsCheck[i] = (bitsCheck[i] == 1 ? 0 : 1);
        }
    }
}
