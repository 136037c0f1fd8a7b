/*
 * Integration test for CadastroAgencia that drives its include, edit, view and delete dialogs on
 * the Swing thread and checks each result in the database through a separate AgenciaDAO. preparar
 * inserts banks 902 and 908 before each test, giving the bank list a known choice and a second row
 * to click first. limpar hides leftover windows, then deletes the agencies of bank 902 before the
 * banks, since an agency's bank number refers to a bank row. Each dialog call is started with
 * acionar and its Future is read only after the dialog is confirmed or answered.
 */
package com.alnerio.control.cadastro;

import static com.alnerio.Janelas.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.vo.Agencia;
import com.alnerio.model.vo.Banco;

import java.awt.Window;
import java.util.concurrent.Future;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CadastroAgenciaTest {
	private AgenciaDAO dao;
	private CadastroAgencia cadastro;

	@Before
	public void preparar() throws Exception {
		BancoDAO bancoDAO = new BancoDAO(conexao());
		dao = new AgenciaDAO(conexao());
		// o cadastro tem os seus DAOs; o teste confere pelos outros, pois o DAO não serve duas threads
		cadastro = new CadastroAgencia(null, new BancoDAO(conexao()), new AgenciaDAO(conexao()));
		bancoDAO.inserir(new Banco(902, "BANCO DA AGENCIA"));
		bancoDAO.inserir(new Banco(908, "OUTRO BANCO"));
	}

	@After
	public void limpar() throws Exception {
		fecharTudo();
		executar("DELETE FROM agencia WHERE banco=902");
		executar("DELETE FROM banco WHERE banco IN (902, 908)");
	}

	@Test
	public void incluiPelaListaDeBancosAlteraConsultaEApaga() throws Exception {
		Future<Boolean> inclusao = acionar(cadastro::incluir);
		Window tela = janela("Inclusão de Agencia");
		JFormattedTextField numero = achar(tela, JFormattedTextField.class, "vcnum_nmerodaagncia");
		naEdt(() -> numero.setText("4321"));
		// sair commits the typed text as leaving the field would, so the formatted value is what
		// the dialog reads.
		sair(numero);

		clicar(botao(tela, "Listar Bancos"));
		Window lista = janela("Lista de Bancos");
		JTable bancos = achar(lista, JTable.class, null);
		// um clique no outro banco; depois a seleção passa ao 902, como pelas setas do teclado, e OK
		int outro = linha(bancos, "908"), escolhido = linha(bancos, "902");
		clique(bancos, outro, 1);
		// Selection moves without a click, so the test expects OK to take the current selection,
		// 902, not the last clicked row, 908.
		naEdt(() -> bancos.setRowSelectionInterval(escolhido, escolhido));
		clicar(botao(lista, "OK"));
		JFormattedTextField banco = achar(tela, JFormattedTextField.class, "vcnum_nmerodobanco");
		// The bank name is filled after the list closes, so the test polls up to 100 × 50 ms until
		// the field is not empty.
		for (int i = 0; i < 100 && texto(tela, "vctxt_nomedobanco").isEmpty(); i++)
			Thread.sleep(50);
		assertEquals("BANCO DA AGENCIA", texto(tela, "vctxt_nomedobanco"));
		sair(banco);

		naEdt(() -> {
			achar(tela, JTextField.class, "vctxt_nomedaagncia").setText("Centro");
			achar(tela, JTextField.class, "vctxt_endereo").setText("Praça Tiradentes, 10");
			achar(tela, JTextField.class, "vctxt_bairro").setText("São Francisco");
			achar(tela, JTextField.class, "vctxt_cidade").setText("Curitiba");
			achar(tela, JTextField.class, "vcfone_fone").setText("(41) 3333-4444");
			// The combo item is display text; the saved record keeps only the two-letter code, as
			// the PR in the expected array shows.
			achar(tela, JComboBox.class, "vcombo_estado").setSelectedItem("PR - Paraná");
		});
		confirmar(tela);
		assertTrue(inclusao.get(10, SECONDS));
		// limpar removes all agencies of bank 902 after each test, so the highest ID for that bank
		// is the row just inserted.
		int id = inteiro("SELECT MAX(id_agencia) FROM agencia WHERE banco=902");
		Agencia salva = dao.buscar(id);
		// The expected values follow Agencia.getCampos order, ending with UF and phone.
		assertArrayEquals(new String[] { "" + id, "4321", "902", "Centro", "Praça Tiradentes, 10", "São Francisco",
				"Curitiba", "PR", "(41) 3333-4444" }, salva.toArray());

		Future<Boolean> alteracao = acionar(() -> cadastro.alterar(salva));
		Window tela2 = janela("Alteração de Agencia");
		assertEquals("" + id, texto(tela2, "vcnum_id"));
		assertEquals("4321", texto(tela2, "vcnum_nmerodaagncia"));
		assertEquals("902", texto(tela2, "vcnum_nmerodobanco"));
		assertEquals("BANCO DA AGENCIA", texto(tela2, "vctxt_nomedobanco"));
		assertEquals("Centro", texto(tela2, "vctxt_nomedaagncia"));
		assertEquals("Praça Tiradentes, 10", texto(tela2, "vctxt_endereo"));
		assertEquals("São Francisco", texto(tela2, "vctxt_bairro"));
		assertEquals("Curitiba", texto(tela2, "vctxt_cidade"));
		assertEquals("(41) 3333-4444", texto(tela2, "vcfone_fone"));
		assertEquals("PR - Paraná", achar(tela2, JComboBox.class, "vcombo_estado").getSelectedItem());
		sair(achar(tela2, JFormattedTextField.class, "vcnum_nmerodaagncia"));
		sair(achar(tela2, JFormattedTextField.class, "vcnum_nmerodobanco"));
		// Only the city changes, yet UF must still be PR afterwards, so the edit keeps the state
		// loaded into the combo.
		naEdt(() -> achar(tela2, JTextField.class, "vctxt_cidade").setText("Londrina"));
		confirmar(tela2);
		assertTrue(alteracao.get(10, SECONDS));
		assertEquals("Londrina", dao.buscar(id).getCidade());
		assertEquals("PR", dao.buscar(id).getUf());

		// This Future is not kept; the view dialog is closed with its Cancel button below.
		acionar(() -> {
			cadastro.consultar(dao.buscar(id));
			return null;
		});
		Window consulta = janela("Consulta de Agencia");
		// In view mode both OK and the state combo are disabled.
		assertFalse(botao(consulta, "OK").isEnabled());
		assertFalse(achar(consulta, JComboBox.class, "vcombo_estado").isEnabled());
		assertEquals("Londrina", texto(consulta, "vctxt_cidade"));
		clicar(botao(consulta, "Cancelar"));

		Future<Boolean> apagar = acionar(() -> cadastro.apagar(dao.buscar(id)));
		// The delete prompt names the agency ID; Yes makes apagar return true, and buscar then
		// finds nothing.
		responder("apagar a AGÊNCIA ID=" + id + "?", JOptionPane.YES_OPTION);
		assertTrue(apagar.get(10, SECONDS));
		assertNull(dao.buscar(id));
	}
}
