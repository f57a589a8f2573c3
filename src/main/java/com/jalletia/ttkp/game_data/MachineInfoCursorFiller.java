/*
 * Copies the columns of a machine row into the MachineInfo it was built with, overwriting that
 * object's fields.
 */
package com.jalletia.ttkp.game_data;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class MachineInfoCursorFiller implements MyDBManager.RowCallback
{
	private final MachineInfoActivity.MachineInfo machine;

	MachineInfoCursorFiller(MachineInfoActivity.MachineInfo machine)
	{
		this.machine = machine;
	}

	@Override
	public void onRow(Cursor cursor)
	{
		// The icon column holds an int that MachineInfoView uses as a background resource id.
		machine.iconRes = MyDBManager.getInt(cursor, "icon");
		machine.name = MyDBManager.getString(cursor, "name");
		machine.get = MyDBManager.getString(cursor, "get");
		machine.effect = MyDBManager.getString(cursor, "effect");
		machine.skill = MyDBManager.getString(cursor, "skill");
		machine.type = MyDBManager.getString(cursor, "type");
		machine.beauty = MyDBManager.getString(cursor, "beauty");
		machine.level = MyDBManager.getString(cursor, "level");
		machine.improve = MyDBManager.getString(cursor, "improve");
		machine.color = MyDBManager.getString(cursor, "color");
		// The quality field is read from the column spelled quilty, and MachineInfoView shows it
		// in its 品质 row.
		machine.quality = MyDBManager.getString(cursor, "quilty");
		machine.info = MyDBManager.getString(cursor, "info");
		machine.decompose = MyDBManager.getString(cursor, "decompose");
	}
}
