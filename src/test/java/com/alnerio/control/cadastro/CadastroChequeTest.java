/*
 * Drives the cheque dialogs of CadastroCheque against the real database. preparar seeds bank 903
 * with one agency, plus a client and a purpose named TESTE CHEQUE, and keeps their IDs. Each test
 * starts a cadastro call through acionar, which returns a Future, so the test can work the dialog
 * while that call waits; the outcome is then read back through the test's own ChequeDAO. limpar
 * closes the windows and deletes the seeded rows, so every test starts from the same data. The
 * helpers pick records from the list windows and type into masked fields, leaving each field
 * afterwards so its validator runs.
 */
package com.alnerio.control.cadastro;

import static com.alnerio.Janelas.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.alnerio.control.Cor;
import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.dao.ChequeDAO;
import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.dao.FinalidadeDAO;
import com.alnerio.model.vo.Agencia;
import com.alnerio.model.vo.Banco;
import com.alnerio.model.vo.Cheque;
import com.alnerio.model.vo.Cliente;
import com.alnerio.model.vo.Finalidade;

import java.awt.Window;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Future;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CadastroChequeTest {
	/**
	 * The pattern matches both the text the date fields show and the dates buscar's toArray
	 * returns, so dia builds inputs and expected values alike.
	 */
	private static final SimpleDateFormat DATA = new SimpleDateFormat("dd/MM/yyyy");
	private ChequeDAO dao;
	private CadastroCheque cadastro;
	/**
	 * These are the IDs generated by the inserts in preparar; limpar uses idAgencia to find the
	 * cheques the tests created.
	 */
	private int idAgencia, idCliente, idFinalidade;

	@Before
	public void preparar() throws Exception {
		BancoDAO bancoDAO = new BancoDAO(conexao());
		AgenciaDAO agenciaDAO = new AgenciaDAO(conexao());
		ClienteDAO clienteDAO = new ClienteDAO(conexao());
		FinalidadeDAO finalidadeDAO = new FinalidadeDAO(conexao());
		dao = new ChequeDAO(conexao());
		// o cadastro tem os seus DAOs; o teste confere pelos outros, pois o DAO não serve duas threads
		cadastro = new CadastroCheque(null, new ChequeDAO(conexao()), new BancoDAO(conexao()),
				new AgenciaDAO(conexao()), new ClienteDAO(conexao()), new FinalidadeDAO(conexao()));
		bancoDAO.inserir(new Banco(903, "BANCO DO CHEQUE"));
		agenciaDAO.inserir(new Agencia(77, 903));
		clienteDAO.inserir(new Cliente(true, "TESTE CHEQUE", "123.456.789-09", "(11)98765-4321"));
		finalidadeDAO.inserir(new Finalidade("TESTE CHEQUE"));
		// Each ID is read back as the highest one matching the seeded bank number or name, which
		// is the row just inserted.
		idAgencia = inteiro("SELECT MAX(id_agencia) FROM agencia WHERE banco=903");
		idCliente = inteiro("SELECT MAX(id_cliente) FROM cliente WHERE nome='TESTE CHEQUE'");
		idFinalidade = inteiro("SELECT MAX(id_finalidade) FROM finalidade WHERE descricao='TESTE CHEQUE'");
	}

	@After
	public void limpar() throws Exception {
		// Windows are closed first. The cheque rows, which hold id_agencia, are deleted before the
		// agency, bank, client and purpose rows they refer to.
		fecharTudo();
		executar("DELETE FROM cheque WHERE id_agencia=?", idAgencia);
		executar("DELETE FROM agencia WHERE banco=903");
		executar("DELETE FROM banco WHERE banco=903");
		executar("DELETE FROM cliente WHERE nome='TESTE CHEQUE'");
		executar("DELETE FROM finalidade WHERE descricao='TESTE CHEQUE'");
	}

	private static String dia(int dias) {
		// Adds whole days in milliseconds and formats the result with DATA, so dia(-1) is
		// yesterday. The L keeps the product in long: 30 days is 2,592,000,000 ms, which is past
		// the int limit.
		return DATA.format(new Date(System.currentTimeMillis() + dias * 86400000L));
	}

	private static JFormattedTextField campo(Window tela, String nome) {
		return achar(tela, JFormattedTextField.class, nome);
	}

	/** Escolhe na lista aberta pelo botão a linha do ID e confirma o campo do ID. */
	private static void escolher(Window tela, String botao, String lista, int id, String campoId) throws Exception {
		clicar(botao(tela, botao));
		// The list window is found by its title, and the row to double-click is the one showing
		// the ID as text.
		JTable tabela = achar(janela(lista), JTable.class, null);
		duploClique(tabela, linha(tabela, "" + id));
		// Polls up to 100 times at 50 ms, about five seconds, until the dialog's ID field shows
		// the chosen ID. Leaving the field then confirms it like a typed value.
		for (int i = 0; i < 100 && !texto(tela, campoId).equals("" + id); i++)
			Thread.sleep(50);
		sair(campo(tela, campoId));
	}

	private static void preencher(Window tela, String nome, String texto) throws Exception {
		// The text is set on the event thread and the field is then left, so its focus validator
		// checks and marks the value as it would for a real edit.
		naEdt(() -> campo(tela, nome).setText(texto));
		sair(campo(tela, nome));
	}

	@Test
	public void incluiPelasListasAlteraConsultaEApaga() throws Exception {
		Future<Boolean> inclusao = acionar(cadastro::incluir);
		Window tela = janela("Inclusão de Cheque");
		escolher(tela, "Agências", "Lista de Agências", idAgencia, "vcnum_idagncia");
		// Choosing the agency is expected to bring up its bank's name, so the bank is never chosen
		// separately.
		assertEquals("BANCO DO CHEQUE", texto(tela, "vctxt_nomebanco"));
		escolher(tela, "Clientes", "Lista de Clientes", idCliente, "vcnum_idcliente");
		assertEquals("TESTE CHEQUE", texto(tela, "vctxt_nomecliente"));
		escolher(tela, "Finalidades", "Lista de Finalidades", idFinalidade, "vcnum_idfinalidade");
		assertEquals("TESTE CHEQUE", texto(tela, "vctxt_descfinalidade"));
		preencher(tela, "vcnum_nconta", "12345");
		preencher(tela, "vcnum_ncheque", "654321");
		preencher(tela, "vcmoeda_valorr", "150.50");
		preencher(tela, "vcdata_datadesde", dia(-30));
		preencher(tela, "vcdata_dataemisso", dia(-1));
		preencher(tela, "vcdata_databompara", dia(10));
		preencher(tela, "vcnum_totaldefolhas", "20");
		preencher(tela, "vcnum_folhan", "5");
		// The expected history of 19 is bits 0, 1 and 4 (1 + 2 + 16), so Depositado, bit 0, is set
		// even though only Voltou and Trocado are clicked here.
		clicar(botao(tela, "Voltou"));
		clicar(botao(tela, "Trocado"));
		clicar(botao(tela, "Trocar"));
		confirmar(tela);
		// After confirmation, incluir's result is awaited for at most 10 seconds and must be true.
		assertTrue(inclusao.get(10, SECONDS));
		int id = inteiro("SELECT MAX(id_cheque) FROM cheque WHERE id_agencia=?", idAgencia);
		// Expected order of toArray: ID, agency, account, cheque number, client, history, total
		// sheets, sheet, purpose, value, the three dates and the Trocar choice. The value typed as
		// 150.50 comes back as 150.5, the float's own text, while the dialog shows it again as
		// 150.50.
		assertArrayEquals(new String[] { "" + id, "" + idAgencia, "12345", "654321", "" + idCliente, "19", "20", "5",
				"" + idFinalidade, "150.5", dia(-30), dia(-1), dia(10), "Trocar" }, dao.buscar(id).toArray());

		// alterar gets a fresh copy from the test's DAO, so the dialog opens on the stored row,
		// which the asserts below compare with what was typed.
		Future<Boolean> alteracao = acionar(() -> cadastro.alterar(dao.buscar(id)));
		Window tela2 = janela("Alteração de Cheque");
		assertEquals("" + id, texto(tela2, "vcnum_id"));
		assertEquals("BANCO DO CHEQUE", texto(tela2, "vctxt_nomebanco"));
		assertEquals("TESTE CHEQUE", texto(tela2, "vctxt_nomecliente"));
		assertEquals("TESTE CHEQUE", texto(tela2, "vctxt_descfinalidade"));
		assertEquals("12345", texto(tela2, "vcnum_nconta"));
		assertEquals("150.50", texto(tela2, "vcmoeda_valorr"));
		assertEquals(dia(-1), texto(tela2, "vcdata_dataemisso"));
		assertTrue(botao(tela2, "Voltou").isSelected() && botao(tela2, "Trocado").isSelected());
		assertFalse(botao(tela2, "Reapresentado").isSelected());
		assertTrue(botao(tela2, "Trocar").isSelected());
		// Every prefilled field is left once so its validator confirms it. While a field is
		// unconfirmed, OK refuses, as regrasDasDatasEDasFolhas shows.
		for (String nome : new String[] { "vcnum_idagncia", "vcnum_nconta", "vcmoeda_valorr", "vcnum_idcliente",
				"vcnum_idfinalidade", "vcdata_datadesde", "vcdata_dataemisso", "vcdata_databompara",
				"vcnum_totaldefolhas", "vcnum_folhan" })
			sair(campo(tela2, nome));
		preencher(tela2, "vcnum_ncheque", "654322");
		// Clicking Depositado clears bit 0, so the history goes from 19 to 18. The Depositar
		// choice is expected to read back as isUso() true.
		clicar(botao(tela2, "Depositado"));
		clicar(botao(tela2, "Depositar"));
		confirmar(tela2);
		assertTrue(alteracao.get(10, SECONDS));
		Cheque alterado = dao.buscar(id);
		assertEquals(654322, alterado.getNumCheque());
		assertEquals(18, alterado.getHistorico());
		assertTrue(alterado.isUso());

		// consultar's result is not used, so the lambda returns null only to fit acionar. The
		// window is closed with Cancelar instead of being awaited.
		acionar(() -> {
			cadastro.consultar(dao.buscar(id));
			return null;
		});
		Window consulta = janela("Consulta de Cheque");
		// In a consultation OK and the boxes are disabled, so only Cancelar closes it.
		assertFalse(botao(consulta, "OK").isEnabled());
		assertFalse(botao(consulta, "Voltou").isEnabled());
		assertEquals("654322", texto(consulta, "vcnum_ncheque"));
		clicar(botao(consulta, "Cancelar"));

		Future<Boolean> apagar = acionar(() -> cadastro.apagar(dao.buscar(id)));
		// responder answers the confirmation whose text names the cheque ID. YES makes apagar
		// return true and removes the row.
		responder("apagar o CHEQUE ID=" + id + "?", JOptionPane.YES_OPTION);
		assertTrue(apagar.get(10, SECONDS));
		assertNull(dao.buscar(id));
	}

	@Test
	public void regrasDasDatasEDasFolhas() throws Exception {
		Future<Boolean> inclusao = acionar(cadastro::incluir);
		Window tela = janela("Inclusão de Cheque");
		// desde igual à emissão (as duas hoje) não passa
		sair(campo(tela, "vcdata_datadesde"));
		assertEquals(Cor.OBRIGATORIO, campo(tela, "vcdata_datadesde").getBackground());
		preencher(tela, "vcdata_datadesde", dia(-30));
		assertEquals(Cor.OK, campo(tela, "vcdata_datadesde").getBackground());
		// emissão no futuro não passa
		preencher(tela, "vcdata_databompara", dia(10));
		preencher(tela, "vcdata_dataemisso", dia(1));
		assertEquals(Cor.OBRIGATORIO, campo(tela, "vcdata_dataemisso").getBackground());
		preencher(tela, "vcdata_dataemisso", dia(-2));
		assertEquals(Cor.OK, campo(tela, "vcdata_dataemisso").getBackground());
		// bom para já vencido não passa na inclusão
		preencher(tela, "vcdata_databompara", dia(-1));
		assertEquals(Cor.OBRIGATORIO, campo(tela, "vcdata_databompara").getBackground());
		// folha além do total volta a 1, e total abaixo da folha volta a 1
		preencher(tela, "vcnum_totaldefolhas", "4");
		preencher(tela, "vcnum_folhan", "5");
		// Sheet 5 exceeds the total of 4, so the text is now 1 and the field stays pending.
		assertEquals("1", texto(tela, "vcnum_folhan"));
		assertEquals(Cor.OBRIGATORIO, campo(tela, "vcnum_folhan").getBackground());
		preencher(tela, "vcnum_folhan", "3");
		assertEquals(Cor.OK, campo(tela, "vcnum_folhan").getBackground());
		preencher(tela, "vcnum_totaldefolhas", "2");
		// Total 2 is below sheet 3, so it is the total that drops to 1 this time.
		assertEquals("1", texto(tela, "vcnum_totaldefolhas"));
		assertEquals(Cor.OBRIGATORIO, campo(tela, "vcnum_totaldefolhas").getBackground());
		// com campos pendentes o OK avisa e a tela fica aberta
		clicar(botao(tela, "OK"));
		responder("Campo obrigatório não completado ou não confirmado!", JOptionPane.OK_OPTION);
		assertTrue(tela.isShowing());
		clicar(botao(tela, "Cancelar"));
		responder("Deseja realmente cancelar?", JOptionPane.YES_OPTION);
		assertFalse(inclusao.get(10, SECONDS));
	}

	@Test
	public void bomParaVencidoPassaNaAlteracao() throws Exception {
		// Ten days back in milliseconds, kept in long as in dia.
		Date antes = new Date(System.currentTimeMillis() - 10 * 86400000L);
		dao.inserir(new Cheque(idAgencia, 1, 2, idCliente, 1, 1, 1, idFinalidade, 10f, antes, antes, antes, true));
		int id = inteiro("SELECT MAX(id_cheque) FROM cheque WHERE id_agencia=?", idAgencia);
		Future<Boolean> alteracao = acionar(() -> cadastro.alterar(dao.buscar(id)));
		Window tela = janela("Alteração de Cheque");
		// Desde at 20 days back stays before the stored emission of 10 days back, so only the bom
		// para rule is tested.
		preencher(tela, "vcdata_datadesde", dia(-20));
		preencher(tela, "vcdata_databompara", dia(-5));
		// Bom para 5 days back is accepted in alteração, while inclusão rejects a past date.
		assertEquals(Cor.OK, campo(tela, "vcdata_databompara").getBackground());
		clicar(botao(tela, "Cancelar"));
		responder("Deseja realmente cancelar?", JOptionPane.YES_OPTION);
		assertFalse(alteracao.get(10, SECONDS));
	}
}
