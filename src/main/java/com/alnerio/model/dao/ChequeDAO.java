/*
 * Reads and writes rows of the cheque table, keyed by id_cheque, mapping each row to and from a
 * Cheque. inserir and atualizar bind the same thirteen columns in the same order, with atualizar
 * adding the key as the fourteenth; listar and buscar read them back and pass them to the Cheque
 * constructor in its own argument order. Every method prepares into the shared pst field and
 * closes it through fechar in finally; SQL errors show a dialog and give false or null instead of
 * propagating.
 */
package com.alnerio.model.dao;

import com.alnerio.model.abstrato.AbstractGenericDAO;
import com.alnerio.model.vo.Cheque;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class ChequeDAO extends AbstractGenericDAO<Cheque> {

	private Connection conexao;
	private PreparedStatement pst;
	private String sql;

	public ChequeDAO(Connection conexao) {
		this.conexao = conexao;
	}

	@Override
	public boolean inserir(Cheque cheque) {
		int retorno = 0;

		// id_cheque is not in the column list, so inserir does not set it; the placeholder numbers
		// below follow this column order.
		sql = "INSERT INTO cheque (id_agencia, numConta, numCheque, valor, id_cliente, dataDesde, dataEmissao, dataBomPara, historico, totalFolhas, numFolha, uso, id_finalidade) "
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

		try {
			pst = conexao.prepareStatement(sql);

			pst.setInt(1, cheque.getIdAgencia());
			pst.setInt(2, cheque.getNumConta());
			pst.setInt(3, cheque.getNumCheque());
			// valor travels as a float both when written here and when read back with getFloat.
			pst.setFloat(4, cheque.getValor());
			pst.setInt(5, cheque.getIdCliente());
			// Each java.util.Date is rebuilt as java.sql.Date from its millisecond value; a null
			// date makes getTime throw NullPointerException, which the SQLException catch does not
			// handle, though finally still closes the statement.
			pst.setDate(6, new Date(cheque.getDataDesde().getTime()));
			pst.setDate(7, new Date(cheque.getDataEmissao().getTime()));
			pst.setDate(8, new Date(cheque.getDataBomPara().getTime()));
			pst.setInt(9, cheque.getHistorico());
			pst.setInt(10, cheque.getTotalFolhas());
			pst.setInt(11, cheque.getNumFolha());
			pst.setBoolean(12, cheque.isUso());
			pst.setInt(13, cheque.getIdFinalidade());

			retorno = pst.executeUpdate();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao inserir cheque.");
		} finally {
			fechar(pst);
		}

		// True only when at least one row was inserted; an SQLException leaves retorno at 0.
		return retorno > 0 ? true : false;
	}

	@Override
	public boolean remover(int pk) {
		int retorno = 0;

		sql = "DELETE FROM cheque WHERE id_cheque=?";

		try {
			pst = conexao.prepareStatement(sql);
			pst.setInt(1, pk);

			retorno = pst.executeUpdate();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao remover cheque.");
		} finally {
			fechar(pst);
		}

		return retorno > 0 ? true : false;
	}

	@Override
	public boolean atualizar(int pk, Cheque cheque) {
		int retorno = 0;

		sql = "UPDATE cheque SET id_agencia=?, numConta=?, numCheque=?, valor=?, id_cliente=?, dataDesde=?, dataEmissao=?, dataBomPara=?, historico=?, totalFolhas=?, numFolha=?, uso=?, id_finalidade=? WHERE id_cheque=?";

		try {
			pst = conexao.prepareStatement(sql);

			pst.setInt(1, cheque.getIdAgencia());
			pst.setInt(2, cheque.getNumConta());
			pst.setInt(3, cheque.getNumCheque());
			pst.setFloat(4, cheque.getValor());
			pst.setInt(5, cheque.getIdCliente());
			pst.setDate(6, new Date(cheque.getDataDesde().getTime()));
			pst.setDate(7, new Date(cheque.getDataEmissao().getTime()));
			pst.setDate(8, new Date(cheque.getDataBomPara().getTime()));
			pst.setInt(9, cheque.getHistorico());
			pst.setInt(10, cheque.getTotalFolhas());
			pst.setInt(11, cheque.getNumFolha());
			pst.setBoolean(12, cheque.isUso());
			pst.setInt(13, cheque.getIdFinalidade());
			// The fourteenth placeholder is the WHERE key; every other column is overwritten with
			// the object's values.
			pst.setInt(14, pk);

			retorno = pst.executeUpdate();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao atualizar cheque.");
		} finally {
			fechar(pst);
		}

		return retorno > 0 ? true : false;

	}

	@Override
	public ArrayList<Cheque> listar() {
		ArrayList<Cheque> listaCheque = new ArrayList<Cheque>();

		sql = "SELECT * FROM cheque";

		try {
			pst = conexao.prepareStatement(sql);
			ResultSet rs = pst.executeQuery();

			while (rs.next()) {
				// getInt returns 0 for an SQL NULL, so null integer columns arrive as 0 after
				// boxing.
				Integer idCheque = rs.getInt("id_cheque");
				Integer idAgencia = rs.getInt("id_agencia");
				Integer numConta = rs.getInt("numConta");
				Integer numCheque = rs.getInt("numCheque");
				Float valor = rs.getFloat("valor");
				Integer idCliente = rs.getInt("id_cliente");
				// rs.getDate returns null for an SQL NULL, and calling getTime on it throws
				// NullPointerException out of listar.
				java.util.Date dataDesde = new java.util.Date(rs.getDate(
						"dataDesde").getTime());
				java.util.Date dataEmissao = new java.util.Date(rs.getDate(
						"dataEmissao").getTime());
				java.util.Date dataBomPara = new java.util.Date(rs.getDate(
						"dataBomPara").getTime());
				Integer historico = rs.getInt("historico");
				Integer totalFolhas = rs.getInt("totalFolhas");
				Integer numFolha = rs.getInt("numFolha");
				boolean uso = rs.getBoolean("uso");
				Integer idFinalidade = rs.getInt("id_finalidade");

				// Argument order differs from the column order: the integer fields come first,
				// then valor, the three dates and uso, so reordering either list must keep this
				// call in step.
				Cheque cheque = new Cheque(idAgencia, numConta, numCheque,
						idCliente, historico, totalFolhas, numFolha,
						idFinalidade, valor, dataDesde, dataEmissao,
						dataBomPara, uso);
				// The id is not a constructor argument and is set afterwards.
				cheque.setIdCheque(idCheque);

				listaCheque.add(cheque);
			}

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao listar cheque.");
		} finally {
			fechar(pst);
		}

		// An empty table gives null, not an empty list; rows read before an SQLException are still
		// returned.
		return !listaCheque.isEmpty() ? listaCheque : null;
	}

	@Override
	public Cheque buscar(int pk) {
		Cheque cheque = null;

		sql = "SELECT * FROM cheque WHERE id_cheque=?";

		try {
			pst = conexao.prepareStatement(sql);
			pst.setInt(1, pk);

			ResultSet rs = pst.executeQuery();

			if (rs.next()) {
				Integer idAgencia = rs.getInt("id_agencia");
				Integer numConta = rs.getInt("numConta");
				Integer numCheque = rs.getInt("numCheque");
				Float valor = rs.getFloat("valor");
				Integer idCliente = rs.getInt("id_cliente");
				java.util.Date dataDesde = new java.util.Date(rs.getDate(
						"dataDesde").getTime());
				java.util.Date dataEmissao = new java.util.Date(rs.getDate(
						"dataEmissao").getTime());
				java.util.Date dataBomPara = new java.util.Date(rs.getDate(
						"dataBomPara").getTime());
				Integer historico = rs.getInt("historico");
				Integer totalFolhas = rs.getInt("totalFolhas");
				Integer numFolha = rs.getInt("numFolha");
				boolean uso = rs.getBoolean("uso");
				Integer idFinalidade = rs.getInt("id_finalidade");

				cheque = new Cheque(idAgencia, numConta, numCheque, idCliente,
						historico, totalFolhas, numFolha, idFinalidade, valor,
						dataDesde, dataEmissao, dataBomPara, uso);
				// The id comes from pk, which the WHERE clause matched.
				cheque.setIdCheque(pk);
			}

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro na sentença SQL ao buscar cheque");
		} finally {
			fechar(pst);
		}

		// Null when no row matches or the query fails.
		return cheque;
	}

}
