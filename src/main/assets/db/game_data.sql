-- Game data tables, run once when the local database is first created (see MyDBManager).
-- Another file in this folder (e.g. topic.sql) adds its own tables; files run in name order.
-- icon holds a drawable resource id.

create table hero (icon, name text, name_py text, type text, level text, levelup_total_cost text,
	get text, parse text, kupao_skill text, duoren_skill text, xuanfei_skill text);
create table horse (icon, name text, name_py text, level text, info text, get text,
	kupao_skill text, kuapo_improve text, duorenzhan_skill text, duorenzhan_improve text);
create table pet (icon, name text, name_py text, quilty text, get text, skill text, produce text);
create table sprite (icon, name text, name_py text, get text, use_effect text, unuse_effect text,
	level_1_chance text, level_max_chance text);
create table attr (father text, type text, name text, value text);
create table mode_attr (father text, type text, mode text, name text, info text);
create table machine (icon, name text, type text, quilty text, color text, level text, beauty text,
	info text, get text, decompose text, improve text, effect text, skill text);
create table daoju (icon, name text, effect text, get text, use text);
