-- Game data tables, run once when the local database is first created (see MyDBManager).
-- Another file in this folder (e.g. topic.sql) adds its own tables; files run in name order.
-- icon holds a drawable id or a drawable name (MyDBManager.getInt resolves names).
-- The rows are small invented samples, not real game data.

create table hero (icon, name text, name_py text, type text, level text, levelup_total_cost text,
	get text, parse text, kupao_skill text, duoren_skill text, xuanfei_skill text);
create table horse (icon, name text, name_py text, level text, info text, get text,
	kupao_skill text, kuapo_improve text, duorenzhan_skill text, duorenzhan_improve text);
create table pet (icon, name text, name_py text, quilty text, get text, skill text, produce text);
create table sprite (icon, name text, name_py text, get text, use_effect text, unuse_effect text,
	level_1_chance text, level_max_chance text);
create table attr (father text, type text, name text, value text);
create table mode_attr (father text, mode text, name text, info text);
create table machine (icon, name text, type text, quilty text, color text, level text, beauty text,
	info text, get text, decompose text, improve text, effect text, skill text);
create table daoju (icon, name text, effect text, get text, use text);

insert into hero values ('data_icon_hero', '小飞', 'xf', '简单', '10', '20000', '初始角色', '示例角色', '冲刺时间延长', '起跑加速', '');
insert into hero values ('data_icon_hero', '阿力', 'al', '普通', '12', '36000', '商城购买', '示例角色', '护盾时间延长', '', '飞行得分提高');
insert into hero values ('data_icon_hero', '米娅', 'my', '困难', '15', '52000', '活动获得', '示例角色', '', '', '');
insert into mode_attr values ('小飞', '酷跑模式', '得分加成', '5%');
insert into mode_attr values ('小飞', '酷跑模式', '金币加成', '3%');
insert into mode_attr values ('小飞', '多人对战模式', '起跑速度', '+10%');
insert into mode_attr values ('阿力', '酷跑模式', '得分加成', '8%');
insert into mode_attr values ('阿力', '炫飞模式', '飞行得分', '+12%');
insert into mode_attr values ('疾风', '酷跑模式', '得分加成', '6%');
insert into mode_attr values ('疾风', '多人对战模式', '速度', '+5%');
insert into mode_attr values ('雷霆', '酷跑模式', '得分加成', '9%');

insert into horse values ('data_icon_horse', '疾风', 'jf', '10', '示例坐骑', '商城购买', '开场冲刺', '得分提高', '加速', '速度提高');
insert into horse values ('data_icon_horse', '雷霆', 'lt', '12', '示例坐骑', '活动获得', '', '金币提高', '', '');

insert into pet values ('data_icon_pet', '火球', 'hq', '太阳', '宠物蛋', '自动吸金币', '金币');
insert into pet values ('data_icon_pet', '冰晶', 'bj', '月亮', '商城购买', '冰冻障碍', '');
insert into pet values ('data_icon_pet', '小星', 'xx', '5星', '签到奖励', '', '星星');
insert into pet values ('data_icon_pet', '云朵', 'yd', 'S神宠', '活动获得', '飞行护送', '钻石');
insert into attr values ('火球', 'pet', '得分加成', '4%');
insert into attr values ('火球', 'pet', '金币加成', '6%');
insert into attr values ('冰晶', 'pet', '得分加成', '5%');
insert into attr values ('云朵', 'pet', '得分加成', '12%');

insert into sprite values ('data_icon_sprite', '光点', 'gd', '精灵蛋', '开场获得护盾', '得分提高3%', '10%', '30%');
insert into sprite values ('data_icon_sprite', '影子', 'yz', '商城购买', '复活一次', '金币提高2%', '5%', '20%');

insert into machine values ('data_icon_hero', '铁壁', '防御', '稀有', '蓝色', '20', '300', '示例机甲', '合成获得', '机甲碎片', '得分提高', '护盾延长', '撞击');
insert into daoju values ('data_icon_pet', '冲刺', '开场冲刺一段距离', '商城购买', '开局前勾选');
