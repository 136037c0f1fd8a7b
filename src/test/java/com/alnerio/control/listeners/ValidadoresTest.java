/*
 * Checks the focus validators one at a time on standalone fields, with no dialog. deixar builds a
 * masked field with a validator, types into it on the event thread and leaves it. The test then
 * reads the background, Cor.OK or Cor.OBRIGATORIO, and whether the text was cleared. The bank
 * checks use a row 906 that limpar removes, and the last test checks ConverterBase's bit packing
 * of the cheque history.
 */
package com.alnerio.control.listeners;

import static com.alnerio.Janelas.*;
import static org.junit.Assert.*;

import com.alnerio.control.Cor;
import com.alnerio.model.ConverterBase;
import com.alnerio.model.MaskFactory;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.vo.Banco;

import java.awt.event.FocusListener;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.MaskFormatter;

import org.junit.After;
import org.junit.Test;

/**
 * As regras que os campos das telas aplicam quando o usuário os deixa.
 */
public class ValidadoresTest {

	@After
	public void limpar() throws Exception {
		// Removes only the bank inserted by pkNovaEPkExistenteConsultamOBanco.
		executar("DELETE FROM banco WHERE banco=906");
	}

	/** Campo com a máscara e o validador, preenchido com o texto e deixado pelo usuário. */
	private static JFormattedTextField deixar(MaskFormatter mascara, FocusListener validador, String texto)
			throws Exception {
		JFormattedTextField campo = new JFormattedTextField(mascara);
		campo.addFocusListener(validador);
		// The text is set on the event thread; sair then moves focus away so the listener's
		// focus-lost check runs.
		naEdt(() -> campo.setText(texto));
		sair(campo);
		return campo;
	}

	@Test
	public void pkNovaEPkExistenteConsultamOBanco() throws Exception {
		BancoDAO dao = new BancoDAO(conexao());
		dao.inserir(new Banco(906, "BANCO VALIDADO"));
		// ValidarNovaPk wants a key not yet in use: the existing 906 is rejected and emptied, the
		// free 907 passes, and 000 is refused too.
		JFormattedTextField existente = deixar(MaskFactory.numerica(3), new ValidarNovaPk(dao), "906");
		assertEquals(Cor.OBRIGATORIO, existente.getBackground());
		assertEquals("", existente.getText().trim());
		assertEquals(Cor.OK, deixar(MaskFactory.numerica(3), new ValidarNovaPk(dao), "907").getBackground());
		assertEquals(Cor.OBRIGATORIO, deixar(MaskFactory.numerica(3), new ValidarNovaPk(dao), "000").getBackground());

		// ValidarPk is the opposite check: 906, which exists, passes; 907, which does not, is
		// rejected and emptied.
		assertEquals(Cor.OK, deixar(MaskFactory.numerica(3), new ValidarPk<>(dao), "906").getBackground());
		JFormattedTextField inexistente = deixar(MaskFactory.numerica(3), new ValidarPk<>(dao), "907");
		assertEquals(Cor.OBRIGATORIO, inexistente.getBackground());
		assertEquals("", inexistente.getText().trim());
	}

	@Test
	public void textoCurtoFicaPendenteEOValidoVaiParaMaiusculas() throws Exception {
		JTextField campo = new JTextField();
		campo.addFocusListener(new ValidarString(4));
		// "  abc " trims to three characters, under the minimum of 4, so the field stays pending
		// and its text is left untouched.
		naEdt(() -> campo.setText("  abc "));
		sair(campo);
		assertEquals(Cor.OBRIGATORIO, campo.getBackground());
		assertEquals("  abc ", campo.getText());
		// " abcd " trims to four characters, so it passes and is stored trimmed and upper-cased.
		naEdt(() -> campo.setText(" abcd "));
		sair(campo);
		assertEquals(Cor.OK, campo.getBackground());
		assertEquals("ABCD", campo.getText());
		naEdt(() -> {
			// A field that cannot be edited is not checked: "x" is too short, yet the field stays
			// OK.
			campo.setEditable(false);
			campo.setText("x");
		});
		sair(campo);
		assertEquals(Cor.OK, campo.getBackground());
	}

	@Test
	public void foneIncompletoOuComLetraNaQuintaPosicaoELimpo() throws Exception {
		// Both the landline form, with a space, and the mobile form, with a ninth digit in the
		// fifth position, pass.
		assertEquals(Cor.OK, deixar(MaskFactory.fone(), new ValidarFone(), "(41) 3333-4444").getBackground());
		assertEquals(Cor.OK, deixar(MaskFactory.fone(), new ValidarFone(), "(41)93333-4444").getBackground());
		// A partial number is rejected and its digits are removed.
		JFormattedTextField incompleto = deixar(MaskFactory.fone(), new ValidarFone(), "(41) 333");
		assertEquals(Cor.OBRIGATORIO, incompleto.getBackground());
		assertEquals("", incompleto.getText().replaceAll("[^0-9]", ""));
		// The fifth character here is a letter, where a space or digit belongs, so the number is
		// refused.
		assertEquals(Cor.OBRIGATORIO, deixar(MaskFactory.fone(), new ValidarFone(), "(41)x3333-4444").getBackground());
	}

	@Test
	public void cpfECnpjPedemOsDigitosTodosENaoRepetidos() throws Exception {
		assertEquals(Cor.OK, deixar(MaskFactory.cpf(), new ValidarCPF(), "123.456.789-09").getBackground());
		// All-equal digits are refused and the field's value becomes null. A short CPF is refused
		// as well.
		JFormattedTextField repetido = deixar(MaskFactory.cpf(), new ValidarCPF(), "111.111.111-11");
		assertEquals(Cor.OBRIGATORIO, repetido.getBackground());
		assertNull(repetido.getValue());
		assertEquals(Cor.OBRIGATORIO, deixar(MaskFactory.cpf(), new ValidarCPF(), "123.456.78").getBackground());

		assertEquals(Cor.OK, deixar(MaskFactory.cnpj(), new ValidarCNPJ(), "12.345.678/0001-95").getBackground());
		// Fourteen zero digits are refused.
		assertEquals(Cor.OBRIGATORIO, deixar(MaskFactory.cnpj(), new ValidarCNPJ(), "00.000.000/0000-00").getBackground());
		// um CPF no campo de CNPJ não basta
		assertEquals(Cor.OBRIGATORIO, deixar(MaskFactory.cnpj(), new ValidarCNPJ(), "12.345.678/901").getBackground());
	}

	@Test
	public void historicoGuardaUmBitPorCaixa() {
		// Depositado (bit 0), Voltou (bit 1) e Trocado (bit 4)
		assertArrayEquals(new int[] { 1, 1, 0, 0, 1 }, ConverterBase.decToBin(19, 5));
		assertEquals(19, ConverterBase.binToDec(new int[] { 1, 1, 0, 0, 1 }));
		assertEquals(0, ConverterBase.binToDec(ConverterBase.decToBin(0, 5)));
	}
}
