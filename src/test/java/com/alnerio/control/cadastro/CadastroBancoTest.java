/*
 * Integration test for CadastroBanco that runs include, edit, view and delete for bank 901 through
 * its dialogs on the Swing thread, checking each step in the database through a second BancoDAO.
 * Each dialog call is started with acionar and its Future is read only after the dialog is
 * confirmed or answered. limpar hides leftover windows and removes bank 901 after each test.
 */
package com.alnerio.control.cadastro;

import static com.alnerio.Janelas.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.alnerio.model.dao.BancoDAO;

import java.awt.Window;
import java.util.concurrent.Future;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CadastroBancoTest {
	private BancoDAO dao;
	private CadastroBanco cadastro;

	@Before
	public void preparar() throws Exception {
		dao = new BancoDAO(conexao());
		// o cadastro tem o seu DAO; o teste confere pelo outro, pois o DAO não serve duas threads
		cadastro = new CadastroBanco(null, new BancoDAO(conexao()));
	}

	@After
	public void limpar() throws Exception {
		fecharTudo();
		executar("DELETE FROM banco WHERE banco=901");
	}

	@Test
	public void incluiAlteraConsultaEApaga() throws Exception {
		Future<Boolean> inclusao = acionar(cadastro::incluir);
		Window tela = janela("Inclusão de Banco");
		JFormattedTextField numero = achar(tela, JFormattedTextField.class, "vcnum_nmerodobanco");
		JTextField nome = achar(tela, JTextField.class, "vctxt_nomedobanco");
		naEdt(() -> {
			numero.setText("901");
			// The name has surrounding spaces and lower case; the saved BANCO TESTE shows it is
			// trimmed and upper-cased.
			nome.setText(" banco teste ");
		});
		sair(numero);
		sair(nome);
		confirmar(tela);
		assertTrue(inclusao.get(10, SECONDS));
		assertEquals("BANCO TESTE", dao.buscar(901).getNomeBanco());

		Future<Boolean> alteracao = acionar(() -> cadastro.alterar(dao.buscar(901)));
		tela = janela("Alteração de Banco");
		JFormattedTextField numero2 = achar(tela, JFormattedTextField.class, "vcnum_nmerodobanco");
		JTextField nome2 = achar(tela, JTextField.class, "vctxt_nomedobanco");
		assertEquals("901", texto(tela, "vcnum_nmerodobanco"));
		// The bank number, which dao.buscar takes as the key, is read-only in edit mode.
		assertFalse(numero2.isEditable());
		assertEquals("BANCO TESTE", texto(tela, "vctxt_nomedobanco"));
		naEdt(() -> nome2.setText("banco novo"));
		sair(nome2);
		confirmar(tela);
		assertTrue(alteracao.get(10, SECONDS));
		assertEquals("BANCO NOVO", dao.buscar(901).getNomeBanco());

		Future<?> consulta = acionar(() -> {
			cadastro.consultar(dao.buscar(901));
			return null;
		});
		tela = janela("Consulta de Banco");
		assertFalse(botao(tela, "OK").isEnabled());
		assertFalse(achar(tela, JTextField.class, "vctxt_nomedobanco").isEditable());
		clicar(botao(tela, "Cancelar"));
		// Waiting on the Future ensures consultar has returned before the delete starts.
		consulta.get(10, SECONDS);

		Future<Boolean> apagar = acionar(() -> cadastro.apagar(dao.buscar(901)));
		// Yes makes apagar return true, and buscar then returns null.
		responder("apagar o BANCO=901?", JOptionPane.YES_OPTION);
		assertTrue(apagar.get(10, SECONDS));
		assertNull(dao.buscar(901));
	}
}
