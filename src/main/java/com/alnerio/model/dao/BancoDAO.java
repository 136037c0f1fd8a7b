/*
 * Reads and writes rows of the banco table, keyed by the bank number column banco itself rather
 * than a separate id. Each method prepares into the shared pst field, binds, runs and closes
 * through fechar in finally; SQL errors show a dialog and yield false or null instead of being
 * thrown.
 */
package com.alnerio.model.dao;

import com.alnerio.model.abstrato.AbstractGenericDAO;
import com.alnerio.model.vo.Banco;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

//CRUD
public class BancoDAO extends AbstractGenericDAO<Banco> {

	private Connection conexao;
	private PreparedStatement pst;
	private String sql;

	public BancoDAO(Connection conexao) {
		this.conexao = conexao;
	}

	@Override
	public boolean inserir(Banco banco) {
		int retorno = 0;

		sql = "INSERT INTO banco (banco, nomeBanco) VALUES (?, ?)";

		try {
			pst = conexao.prepareStatement(sql);
			pst.setInt(1, banco.getBanco());
			pst.setString(2, banco.getNomeBanco());

			retorno = pst.executeUpdate();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao inserir banco");
		} finally {
			fechar(pst);
		}

		// True only when executeUpdate reports at least one affected row; an SQLException leaves
		// retorno at 0.
		return retorno > 0 ? true : false;
	}

	@Override
	public boolean remover(int pk) {
		int retorno = 0;

		// Deletion matches the bank number, so pk here is the value returned by getBanco.
		sql = "DELETE FROM banco WHERE banco=?";

		try {
			pst = conexao.prepareStatement(sql);
			pst.setInt(1, pk);

			retorno = pst.executeUpdate();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao remover banco.");
		} finally {
			fechar(pst);
		}

		return retorno > 0 ? true : false;
	}

	@Override
	public boolean atualizar(int pk, Banco banco) {
		int retorno = 0;

		// Only the name changes; the number inside the Banco object is ignored and pk picks the
		// row, so a bank cannot be renumbered through this method.
		sql = "UPDATE banco SET nomeBanco=? WHERE banco=?";

		try {
			pst = conexao.prepareStatement(sql);
			pst.setString(1, banco.getNomeBanco());
			pst.setInt(2, pk);

			retorno = pst.executeUpdate();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao atualizar banco.");
		} finally {
			fechar(pst);
		}

		return retorno > 0 ? true : false;
	}

	@Override
	public ArrayList<Banco> listar() {
		ArrayList<Banco> listaBancos = new ArrayList<Banco>();

		sql = "SELECT * FROM banco";

		try {
			pst = conexao.prepareStatement(sql);

			ResultSet rs = pst.executeQuery();

			while (rs.next()) {
				int b = rs.getInt("banco");
				String nomeBanco = rs.getString("nomeBanco");

				Banco banco = new Banco(b, nomeBanco);

				listaBancos.add(banco);
			}

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro de sentença SQL ao listar banco.");
		} finally {
			fechar(pst);
		}

		// No rows gives null, not an empty list.
		return !listaBancos.isEmpty() ? listaBancos : null;
	}

	@Override
	public Banco buscar(int pk) {
		Banco banco = null;

		sql = "SELECT * FROM banco WHERE banco=?";

		try {
			pst = conexao.prepareStatement(sql);
			pst.setInt(1, pk);

			ResultSet rs = pst.executeQuery();

			if (rs.next()) {
				String nomeBanco = rs.getString("nomeBanco");
				
				// The number comes from pk because the WHERE clause matched it; null is returned
				// when no row matches or the query fails.
				banco = new Banco(pk, nomeBanco);
			}
			
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null,
					"Erro na sentença SQL ao buscar banco.");
		} finally {
			fechar(pst);
		}

		return banco;
	}

}
